/*
 * Click handler on ModDownloadActivity that opens ModHelpActivity and leaves the download screen
 * open. When hasAds is true, it first calls showInterstitial with the tag startModGuide and opens
 * the help screen itself only if that call returns false.
 */
package app.listeners;

import android.view.View;

import org.mapsandmods.armor.screens.ModDownloadActivity;
import org.mapsandmods.armor.screens.ModHelpActivity;

public final class ModDownloadHelpListener implements View.OnClickListener {
    public final ModDownloadActivity modDownloadActivity;

    public ModDownloadHelpListener(ModDownloadActivity modDownloadActivity) {
        this.modDownloadActivity = modDownloadActivity;
    }

    @Override
    public final void onClick(View v) {
        if (modDownloadActivity.hasAds()) {
            if (!modDownloadActivity.showInterstitial("startModGuide")) {
                modDownloadActivity.openScreen(ModHelpActivity.class);
            }
        }
        else
            modDownloadActivity.openScreen(ModHelpActivity.class);
    }
}
