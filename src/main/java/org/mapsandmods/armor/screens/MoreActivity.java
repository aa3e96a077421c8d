/*
 * Shows the MORE section: one button opens the developer's store page and one shares this app
 * through a chooser, as SectionsTest checks. The nav bar marks MORE.
 */
package org.mapsandmods.armor.screens;

import android.os.Bundle;

import app.listeners.MoreStoreListener;
import app.listeners.ShareListener;
import app.nav.Section;

import org.mapsandmods.armor.R;

/** Section MORE: the developer's other apps, and sharing this one. */
public class MoreActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more);
        setNav(Section.MORE);
        findViewById(R.id.store_button).setOnClickListener(new MoreStoreListener(this));
        findViewById(R.id.share_button).setOnClickListener(new ShareListener(this));
    }
}
