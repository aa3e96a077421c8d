/*
 * Runs on every launch: it stores the bundled config text, parses the bundled mod list, numbers
 * the mods and attaches them to the config. On the first start it shows the consent panel and
 * leaves going on to its listeners; after consent it calls proceed at once, which continues off
 * the UI thread. openNext is the step that showInterstitial calls 'next'.
 */
package org.mapsandmods.armor.screens;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import app.listeners.DelayedRunnable;
import app.listeners.GdprAcceptListener;
import app.listeners.ModInfoListToken;
import app.listeners.PrivacyDialogListener;
import app.model.ModInfo;
import app.store.ConfigCache;

import com.google.gson.Gson;

import org.mapsandmods.armor.R;
import org.mapsandmods.armor.databinding.ActivityPpBinding;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Scanner;

/** The launcher: loads the bundled data, asks for consent on the first start, goes on. */
public class PPActivity extends BaseActivity {
    /**
     * Passed with this activity to DelayedRunnable by proceed.
     */
    public static final int SPLASH_MILLIS = 1000;

    public ActivityPpBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPpBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        SharedPreferences preferences = getSharedPreferences("", Context.MODE_PRIVATE);
        // commit, not apply, so the text is written before anything below reads the config.
        preferences.edit().putString("DATA", readAsset("config.json")).commit();
        // Cleared after DATA changes and before loadConfig below, so the mods are set on a config
        // built from this launch's data.
        ConfigCache.config = null;
        List<ModInfo> mods = new Gson().fromJson(readAsset("mods.json"),
                new ModInfoListToken(this).getType());
        // Ids are list indexes: the second mod gets 1, which currentMod later passes to get.
        for (int i = 0; i < mods.size(); i++)
            mods.get(i).modId = i;
        ConfigCache.loadConfig(this).setMods(mods);

        // Defaults to true: until something stores false, the panel shows and proceed is left to
        // the listeners.
        if (preferences.getBoolean("IS_GDPR_SHOW", true)) {
            binding.gdprPanel.setVisibility(View.VISIBLE);
            binding.acceptButton.setOnClickListener(new GdprAcceptListener(this));
            binding.privacyLink.setOnClickListener(v -> new AlertDialog.Builder(this)
                    .setMessage(R.string.privacy_text)
                    .setPositiveButton(android.R.string.ok, new PrivacyDialogListener(this))
                    .show());
        }
        else
            proceed();
    }

    public void proceed() {
        // Runs DelayedRunnable on a new thread, keeping whatever it does off the UI thread.
        new Thread(new DelayedRunnable(this, SPLASH_MILLIS)).start();
    }

    public void openNext() {
        startMain();
    }

    private String readAsset(String name) {
        try (InputStream in = getAssets().open(name)) {
            // The start-of-input delimiter never matches again, so next() returns the whole asset
            // as one token; an empty asset makes it throw NoSuchElementException.
            return new Scanner(in, "UTF-8").useDelimiter("\\A").next();
        } catch (IOException e) {
            // A missing asset stops the launch, with the asset's name in the error.
            throw new IllegalStateException(name, e);
        }
    }
}
