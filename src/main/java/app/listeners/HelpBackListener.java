/*
 * Click handler that sends the tap to the ModHelpActivity's onBackPressed, which gives an
 * on-screen button the same effect as the Back key.
 */
package app.listeners;

import android.view.View;

import org.mapsandmods.armor.screens.ModHelpActivity;

public final class HelpBackListener implements View.OnClickListener {
    public final ModHelpActivity modHelpActivity;

    public HelpBackListener(ModHelpActivity modHelpActivity) {
        this.modHelpActivity = modHelpActivity;
    }

    @Override
    public final void onClick(View v) {
        modHelpActivity.onBackPressed();
    }
}
