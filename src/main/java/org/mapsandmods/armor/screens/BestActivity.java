/*
 * Lists every mod's title and, on a tap, saves that mod's id and goes back to the mod page,
 * replacing this screen. The nav bar marks FAV.
 */
package org.mapsandmods.armor.screens;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import app.model.ModInfo;
import app.nav.Section;
import app.store.ConfigCache;
import app.store.ModIdStore;

import org.mapsandmods.armor.R;

import java.util.ArrayList;
import java.util.List;

/** Section FAV: the mods to choose from; the chosen one shows on the mod page. */
public class BestActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_best);
        setNav(Section.FAV);
        List<ModInfo> mods = ConfigCache.loadConfig(this).getMods();
        List<String> titles = new ArrayList<>();
        // titles follows the order of mods, so a list position is also the index of its mod.
        for (ModInfo mod : mods)
            titles.add(mod.getTitle(this));
        ListView list = findViewById(R.id.mod_list);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, titles));
        list.setOnItemClickListener((parent, view, position, id) -> {
            // Saved before startMain so the mod page it opens reads the new choice.
            ModIdStore.saveModId(this, mods.get(position).modId);
            startMain();
        });
    }
}
