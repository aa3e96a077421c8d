/*
 * One-button step screen with the install guide text; passing 0 as the second text hides the
 * second button.
 */
package org.mapsandmods.armor.screens;

import android.os.Bundle;

import app.listeners.HelpBackListener;

import org.mapsandmods.armor.R;

/** How to install a mod. */
public class ModHelpActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStep(R.string.guide_text, R.string.back, new HelpBackListener(this), 0, null);
    }
}
