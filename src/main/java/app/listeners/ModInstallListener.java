/*
 * Click handler that moves from ModCopyActivity to ModInstActivity and finishes the copy screen,
 * so Back from the install screen skips it; no interstitial is involved.
 */
package app.listeners;

import android.view.View;

import org.mapsandmods.armor.screens.ModCopyActivity;
import org.mapsandmods.armor.screens.ModInstActivity;

public final class ModInstallListener implements View.OnClickListener {
    public final ModCopyActivity modCopyActivity;

    public ModInstallListener(ModCopyActivity modCopyActivity) {
        this.modCopyActivity = modCopyActivity;
    }

    @Override
    public final void onClick(View v) {
        modCopyActivity.openScreen(ModInstActivity.class);
        modCopyActivity.finish();
    }
}
