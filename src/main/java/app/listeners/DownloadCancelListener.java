/*
 * Dialog button handler that calls cancelDownload on the ModDownloadActivity for whichever button
 * it is attached to; neither the dialog nor the which argument is read.
 */
package app.listeners;

import android.content.DialogInterface;

import org.mapsandmods.armor.screens.ModDownloadActivity;

public final class DownloadCancelListener implements DialogInterface.OnClickListener {
    public final ModDownloadActivity modDownloadActivity;

    public DownloadCancelListener(ModDownloadActivity modDownloadActivity) {
        this.modDownloadActivity = modDownloadActivity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        modDownloadActivity.cancelDownload();
    }
}
