/*
 * Gives every screen the same helpers: starting another screen, reading whether the config turns
 * ads on, showing an interstitial whose close continues to a named step, and reading the chosen
 * mod. It also wires the four-button nav bar, marking the current section, and lays out the shared
 * step screen of one text and up to two buttons. setNav must follow setContentView because it
 * looks the bar's buttons up by id; setStep sets its own layout.
 */
package org.mapsandmods.armor.screens;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.listeners.BestNavigateListener;
import app.listeners.GuideNavigateListener;
import app.listeners.MainNavigateListener;
import app.listeners.MoreNavigateListener;
import app.model.EnableFlag;
import app.model.ModInfo;
import app.nav.Section;
import app.store.ConfigCache;

import com.unity3d.ads.UnityAds;

import org.mapsandmods.armor.R;

/** What the screens share: opening screens, ads, events, the chosen mod and the nav bar. */
public abstract class BaseActivity extends Activity {
    /**
     * The one ads placement used for every interstitial; tests load and check ads through it too.
     */
    public static final String PLACEMENT = "Interstitial_Android";

    public void openScreen(Class<?> screen) {
        startActivity(new Intent(this, screen));
    }

    public boolean hasAds() {
        EnableFlag ads = ConfigCache.loadConfig(this).getAds();
        // False when the config has no ads entry or its enable flag is null or false.
        return ads != null && Boolean.TRUE.equals(ads.getEnable());
    }

    /** Shows an ad when one is ready; the step that next names runs when it closes. */
    public boolean showInterstitial(final String next) {
        // False tells the caller that no ad was shown and that it has to take the next step
        // itself.
        if (!UnityAds.isReady(PLACEMENT))
            return false;
        UnityAds.show(this, PLACEMENT, placementId -> {
            // A name not listed does nothing. 'startFinish' works only on a ModInstActivity and
            // 'next' only on a PPActivity; from any other screen the cast throws.
            switch (next) {
                case "startMain": startMain(); break;
                case "startGuide": startGuide(); break;
                case "startModGuide": openScreen(ModHelpActivity.class); break;
                case "startFinish": ((ModInstActivity) this).startFinish(); break;
                case "next": ((PPActivity) this).openNext(); break;
            }
        });
        return true;
    }

    public void startMain() {
        openScreen(ModActivity.class);
        // Finishing replaces the current screen rather than stacking the new one on top of it.
        finish();
    }

    public void startGuide() {
        openScreen(HelpActivity.class);
        finish();
    }

    public void reportEvent(String name) {
        Log.i("Event", name);
    }

    /** The mod saved under "THIS_MOD_ID", the first one until a mod is chosen. */
    public ModInfo currentMod() {
        // Reads the index saved by the chooser, 0 before any choice. PPActivity sets each modId to
        // its list index, so the saved id works as an index into getMods(); an id past the end of
        // the list throws.
        int id = getSharedPreferences("", Context.MODE_PRIVATE).getInt("THIS_MOD_ID", 0);
        return ConfigCache.loadConfig(this).getMods().get(id);
    }

    protected void setNav(Section current) {
        // Both arrays are indexed by Section.ordinal(), so their order must follow Section's
        // declaration order; a new section needs an entry in each.
        int[] ids = {R.id.nav_main, R.id.nav_best, R.id.nav_guide, R.id.nav_more};
        View.OnClickListener[] listeners = {new MainNavigateListener(this),
                new BestNavigateListener(this), new GuideNavigateListener(this),
                new MoreNavigateListener(this)};
        for (Section section : Section.values()) {
            View button = findViewById(ids[section.ordinal()]);
            button.setOnClickListener(listeners[section.ordinal()]);
            // Only the current section's button is selected, which is how the bar shows where the
            // user is.
            button.setSelected(section == current);
        }
    }

    /** The step screens: a text and one or two buttons. */
    protected void setStep(int text, int first, View.OnClickListener onFirst, int second,
                           View.OnClickListener onSecond) {
        setContentView(R.layout.activity_step);
        ((TextView) findViewById(R.id.step_text)).setText(text);
        Button button = findViewById(R.id.step_first);
        button.setText(first);
        button.setOnClickListener(onFirst);
        button = findViewById(R.id.step_second);
        // 0 is never a valid resource id, so it means there is no second button; onSecond is then
        // ignored.
        if (second == 0)
            button.setVisibility(View.GONE);
        else {
            button.setText(second);
            button.setOnClickListener(onSecond);
        }
    }
}
