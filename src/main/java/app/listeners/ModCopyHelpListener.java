/*
 * Click handler on ModCopyActivity that opens ModHelpActivity and does not finish the copy screen.
 * When hasAds is true, it first calls showInterstitial with the tag startModGuide and opens the
 * help screen here only if that returns false.
 */
package app.listeners;

import android.view.View;

import org.mapsandmods.armor.screens.ModCopyActivity;
import org.mapsandmods.armor.screens.ModHelpActivity;

public final class ModCopyHelpListener implements View.OnClickListener {
    public final ModCopyActivity modCopyActivity;

    public ModCopyHelpListener(ModCopyActivity modCopyActivity) {
        this.modCopyActivity = modCopyActivity;
    }

    @Override
    public final void onClick(View v) {
        if (modCopyActivity.hasAds()) {
            if (!modCopyActivity.showInterstitial("startModGuide")) {
                modCopyActivity.openScreen(ModHelpActivity.class);
            }
        }
        else
            modCopyActivity.openScreen(ModHelpActivity.class);
    }
}
