/*
 * Dialog button handler that calls onBackPressed on the ModDownloadActivity for whichever button
 * it is attached to, ignoring dialog and which, so the choice leaves the screen like Back.
 */
package app.listeners;

import android.content.DialogInterface;

import org.mapsandmods.armor.screens.ModDownloadActivity;

public final class DownloadBackListener implements DialogInterface.OnClickListener {
    public final ModDownloadActivity modDownloadActivity;

    public DownloadBackListener(ModDownloadActivity modDownloadActivity) {
        this.modDownloadActivity = modDownloadActivity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        modDownloadActivity.onBackPressed();
    }
}
