/*
 * Step screen shown after a successful copy: Install leads to ModInstActivity and Help goes to its
 * own listener.
 */
package org.mapsandmods.armor.screens;

import android.os.Bundle;

import app.listeners.ModCopyHelpListener;
import app.listeners.ModInstallListener;

import org.mapsandmods.armor.R;

/** The mod's file is ready: Install or Help. */
public class ModCopyActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStep(R.string.copy_text, R.string.install, new ModInstallListener(this),
                R.string.help, new ModCopyHelpListener(this));
    }
}
