/*
 * Dialog button handler that calls proceed on PPActivity for any button. This is the same step
 * GdprAcceptListener ends with, but no preference is written.
 */
package app.listeners;

import android.content.DialogInterface;

import org.mapsandmods.armor.screens.PPActivity;

public final class PrivacyDialogListener implements DialogInterface.OnClickListener {
    public final PPActivity ppActivity;

    public PrivacyDialogListener(PPActivity ppActivity) {
        this.ppActivity = ppActivity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        ppActivity.proceed();
    }
}
