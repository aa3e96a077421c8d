/*
 * Last step screen after the file was handed off: the first button opens the developer's store
 * page and the second leaves, as InstallTest checks.
 */
package org.mapsandmods.armor.screens;

import android.os.Bundle;

import app.listeners.BackListener;
import app.listeners.FinishMoreListener;

import org.mapsandmods.armor.R;

/** The mod went to Minecraft: more from the developer. */
public class ModFinActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStep(R.string.fin_text, R.string.more_apps, new FinishMoreListener(this),
                R.string.back, new BackListener(this));
    }
}
