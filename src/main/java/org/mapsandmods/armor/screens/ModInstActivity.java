/*
 * Install step screen: its first button checks that the game is present before going on, and its
 * second opens the guide.
 */
package org.mapsandmods.armor.screens;

import android.os.Bundle;

import app.listeners.ModInstallCheckListener;
import app.listeners.ModInstallGuideListener;
import app.util.IntentUtils;

import org.mapsandmods.armor.R;

/** Installs the mod: hands its file to Minecraft. */
public class ModInstActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStep(R.string.inst_text, R.string.install, new ModInstallCheckListener(this),
                R.string.guide, new ModInstallGuideListener(this));
    }

    /**
     * showInterstitial reaches this through 'startFinish'. This screen is not finished, so it
     * stays beneath the done screen.
     */
    public void startFinish() {
        IntentUtils.openModFile(this, currentMod().getFile());
        openScreen(ModFinActivity.class);
    }
}
