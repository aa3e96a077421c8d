/*
 * Click handler on ModActivity that opens ModHelpActivity without finishing itself. With ads on,
 * it first calls showInterstitial with the tag startModGuide and opens the help screen here only
 * if that returns false.
 */
package app.listeners;

import android.view.View;

import org.mapsandmods.armor.screens.ModActivity;
import org.mapsandmods.armor.screens.ModHelpActivity;

public final class ModHelpNavigateListener implements View.OnClickListener {
    public final ModActivity modActivity;

    public ModHelpNavigateListener(ModActivity modActivity) {
        this.modActivity = modActivity;
    }

    @Override
    public final void onClick(View v) {
        if (modActivity.hasAds()) {
            if (!modActivity.showInterstitial("startModGuide")) {
                modActivity.openScreen(ModHelpActivity.class);
            }
        }
        else
            modActivity.openScreen(ModHelpActivity.class);
    }
}
