package app.listeners;

import android.view.View;

import org.mapsandmods.armor.screens.ModHelpActivity;

public final class HelpBackListener implements View.OnClickListener {
    public final ModHelpActivity helpActivity;

    public HelpBackListener(ModHelpActivity helpActivity) {
        this.helpActivity = helpActivity;
    }

    @Override
    public final void onClick(View v) {
        // Returns like the system back button.
        helpActivity.onBackPressed();
    }
}
