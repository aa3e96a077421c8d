/*
 * Shows the support form with the nav bar on GUIDE; the send button's listener builds a mail from
 * what was typed.
 */
package org.mapsandmods.armor.screens;

import android.os.Bundle;

import app.listeners.HelpMailListener;
import app.nav.Section;

import org.mapsandmods.armor.databinding.ActivityHelpBinding;

/** Section GUIDE: write to support. */
public class HelpActivity extends BaseActivity {
    /**
     * Public; tests fill the subject and body fields through it.
     */
    public ActivityHelpBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHelpBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setNav(Section.GUIDE);
        binding.sendButton.setOnClickListener(new HelpMailListener(this));
    }
}
