/*
 * Shows the chosen mod's page: its title and description from the mod, its picture from an asset,
 * and buttons to download it or read the install guide. The nav bar marks MAIN.
 */
package org.mapsandmods.armor.screens;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import app.listeners.ModDownloadListener;
import app.listeners.ModHelpNavigateListener;
import app.model.ModInfo;
import app.nav.Section;

import org.mapsandmods.armor.R;

import java.io.IOException;
import java.io.InputStream;

/** Section MAIN: the chosen mod's page. */
public class ModActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mod);
        setNav(Section.MAIN);
        // currentMod reads the saved choice, so a mod picked in BestActivity shows here, also
        // after a new launch.
        ModInfo mod = currentMod();
        ((TextView) findViewById(R.id.mod_title)).setText(mod.getTitle(this));
        ((TextView) findViewById(R.id.mod_description)).setText(mod.getDescription(this));
        // getImage names an asset path; try-with-resources closes the stream once the drawable is
        // built.
        try (InputStream in = getAssets().open(mod.getImage())) {
            ((ImageView) findViewById(R.id.mod_image)).setImageDrawable(Drawable.createFromStream(in, null));
        } catch (IOException e) {
            // the page stays without its image
        }
        findViewById(R.id.download_button).setOnClickListener(new ModDownloadListener(this));
        findViewById(R.id.help_button).setOnClickListener(new ModHelpNavigateListener(this));
    }
}
