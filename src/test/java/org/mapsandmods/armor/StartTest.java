/*
 * Robolectric tests of the consent splash screen, PPActivity, and what comes after it: the GDPR
 * panel on first start and the preference flag that records it, the privacy dialog, the config
 * cached in ConfigCache, and the per-language mod titles. Screens launches the splash, gives
 * access to its preferences and returns the activity opened next. ConfigCache.config is static
 * state shared by all tests, so a test that depends on it sets it first.
 */
package org.mapsandmods.armor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import app.model.ModConfig;
import app.model.ModInfo;
import app.store.ConfigCache;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.mapsandmods.armor.screens.ModActivity;
import org.mapsandmods.armor.screens.PPActivity;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private final Context app = RuntimeEnvironment.getApplication();

    /** Also the README's start command: it prints what the main screen shows. */
    @Test
    public void firstStartAsksForConsentThenOpensTheMainScreen() {
        PPActivity splash = Screens.launch();
        assertEquals(View.VISIBLE, splash.binding.gdprPanel.getVisibility());
        splash.binding.acceptButton.performClick();
        assertEquals(View.GONE, splash.binding.gdprPanel.getVisibility());
        // The default of true makes this fail if accepting never wrote the flag.
        assertFalse(Screens.preferences().getBoolean("IS_GDPR_SHOW", true));
        // The splash must have opened ModActivity; texts collects what its window shows, and the
        // print is the start command's output.
        String shown = Screens.texts(Screens.next(ModActivity.class).getWindow().getDecorView());
        System.out.println("The main screen shows:\n" + shown);
        assertTrue(shown.contains("Iron Knight Armor"));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void laterStartGoesStraightOn() {
        // A false flag stored before launch stands for consent given on an earlier start, so the
        // panel stays hidden.
        Screens.preferences().edit().putBoolean("IS_GDPR_SHOW", false).commit();
        assertEquals(View.GONE, Screens.launch().binding.gdprPanel.getVisibility());
        Screens.next(ModActivity.class);
    }

    @Test
    public void privacyDialogButtonGoesOn() {
        Screens.launch().binding.privacyLink.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The dialog message must match the privacy_text string resource exactly.
        assertEquals(app.getString(R.string.privacy_text), shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.next(ModActivity.class);
    }

    @Test
    public void configIsParsedOnceAndEmptyDataParsesAgain() {
        // Clearing the static cache first means the result depends only on the stored DATA string;
        // with none stored, loadConfig gives null.
        ConfigCache.config = null;
        assertNull(ConfigCache.loadConfig(app));
        // The earlier null result is not kept, so the next call parses this DATA.
        Screens.preferences().edit().putString("DATA", "{\"ads\":{\"enable\":false}}").commit();
        ModConfig config = ConfigCache.loadConfig(app);
        // Once a config is cached, changing DATA has no effect: loadConfig returns the same object
        // without parsing again.
        Screens.preferences().edit().putString("DATA", "{}").commit();
        assertSame(config, ConfigCache.loadConfig(app));
    }

    @Test
    public void adsAreOnOnlyWhenTheConfigEnablesThem() {
        PPActivity splash = Screens.launch();
        assertTrue(splash.hasAds());
        for (String data : new String[] {"{}", "{\"ads\":{}}"}) {
            // Setting the cache directly skips loading; both strings omit enable, and each must
            // turn ads off.
            ConfigCache.config = new Gson().fromJson(data, ModConfig.class);
            assertFalse(data, splash.hasAds());
        }
    }

    @Test
    public void listedLanguagesGetTheLocalizedTexts() {
        ModInfo mod = new Gson().fromJson("{\"title\":\"Armor\",\"title_ru\":\"Броня\"}", ModInfo.class);
        // With the uk qualifier the title_ru text is expected, while en falls back to the plain
        // title.
        RuntimeEnvironment.setQualifiers("uk");
        assertEquals("Броня", mod.getTitle(app));
        RuntimeEnvironment.setQualifiers("en");
        assertEquals("Armor", mod.getTitle(app));
    }
}
