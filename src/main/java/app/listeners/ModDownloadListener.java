/*
 * Click handler that opens ModDownloadActivity from ModActivity. Unlike the help button, it shows
 * no interstitial, and ModActivity is not finished.
 */
package app.listeners;

import android.view.View;

import org.mapsandmods.armor.screens.ModActivity;
import org.mapsandmods.armor.screens.ModDownloadActivity;

public final class ModDownloadListener implements View.OnClickListener {
    public final ModActivity modActivity;

    public ModDownloadListener(ModActivity modActivity) {
        this.modActivity = modActivity;
    }

    @Override
    public final void onClick(View v) {
        modActivity.openScreen(ModDownloadActivity.class);
    }
}
