/*
 * Click handler on ModInstActivity that opens ModHelpActivity and keeps the install screen open.
 * When hasAds is true, it first calls showInterstitial with the tag startModGuide and opens the
 * help screen here only if that returns false.
 */
package app.listeners;

import android.view.View;

import org.mapsandmods.armor.screens.ModHelpActivity;
import org.mapsandmods.armor.screens.ModInstActivity;

public final class ModInstallGuideListener implements View.OnClickListener {
    public final ModInstActivity modInstActivity;

    public ModInstallGuideListener(ModInstActivity modInstActivity) {
        this.modInstActivity = modInstActivity;
    }

    @Override
    public final void onClick(View v) {
        if (modInstActivity.hasAds()) {
            if (!modInstActivity.showInterstitial("startModGuide")) {
                modInstActivity.openScreen(ModHelpActivity.class);
            }
        }
        else
            modInstActivity.openScreen(ModHelpActivity.class);
    }
}
