/*
 * Robolectric tests of the four nav sections: the localized mod page and its buttons, choosing a
 * mod and keeping the choice across launches, the nav bar's selection and ads, the support mail,
 * the store and share buttons, and how the developer page falls back to the web. Screens drives
 * each test from a fresh launch.
 */
package org.mapsandmods.armor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.res.Resources;
import android.widget.ImageView;
import android.widget.ListView;

import app.util.IntentUtils;

import com.unity3d.ads.UnityAds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.mapsandmods.armor.screens.BaseActivity;
import org.mapsandmods.armor.screens.BestActivity;
import org.mapsandmods.armor.screens.HelpActivity;
import org.mapsandmods.armor.screens.ModActivity;
import org.mapsandmods.armor.screens.ModDownloadActivity;
import org.mapsandmods.armor.screens.ModHelpActivity;
import org.mapsandmods.armor.screens.MoreActivity;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SectionsTest {
    private static String title(ModActivity main) {
        // texts adds a newline after each text, so the expected titles end with one.
        return Screens.texts(main.findViewById(R.id.mod_title));
    }

    @Test
    @Config(qualifiers = "ru")
    public void modPageShowsTheLocalizedModAndOpensDownloadAndHelp() {
        // The ru qualifier loads the Russian resources, so the mod's title and description come
        // out localized.
        ModActivity main = Screens.start();
        assertEquals("Броня железного рыцаря\n", title(main));
        assertTrue(Screens.texts(main.findViewById(R.id.mod_description)).startsWith("Тяжёлые"));
        // The image asset was found and decoded.
        assertNotNull(((ImageView) main.findViewById(R.id.mod_image)).getDrawable());
        // The guide opens without finishing the mod page, so its download button still works after
        // it.
        Screens.tap(main, R.id.help_button, ModHelpActivity.class);
        main.findViewById(R.id.download_button).performClick();
        assertEquals(ModDownloadActivity.class.getName(), Screens.nextIntent().getComponent().getClassName());
    }

    @Test
    public void chosenModShowsOnTheMainPageAndAfterANewStart() {
        BestActivity best = Screens.tap(Screens.start(), R.id.nav_best, BestActivity.class);
        ListView list = best.findViewById(R.id.mod_list);
        // The bundled list holds two mods.
        assertEquals(2, list.getCount());
        // Position 1 is the second mod; its id 1 is saved before the mod page reopens.
        list.performItemClick(null, 1, 1);
        assertEquals("Diamond Guard Armor\n", title(Screens.next(ModActivity.class)));
        // A new launch rereads the saved id, so the choice survives it.
        assertEquals("Diamond Guard Armor\n", title(Screens.start()));
    }

    @Test
    public void navBarSwitchesSectionsAndShowsTheCurrentOne() {
        ModActivity main = Screens.start();
        HelpActivity help = Screens.tap(main, R.id.nav_guide, HelpActivity.class);
        // Switching sections finishes the screen that is left.
        assertTrue(main.isFinishing());
        assertTrue(help.findViewById(R.id.nav_guide).isSelected());
        assertFalse(help.findViewById(R.id.nav_main).isSelected());
        MoreActivity more = Screens.tap(help, R.id.nav_more, MoreActivity.class);
        // With an ad ready, switching to MAIN is expected to show it.
        UnityAds.load(BaseActivity.PLACEMENT);
        Screens.tap(more, R.id.nav_main, ModActivity.class);
        assertFalse(UnityAds.isReady(BaseActivity.PLACEMENT));
    }

    @Test
    public void supportMailCarriesTheTypedSubjectAndBody() {
        HelpActivity help = Screens.tap(Screens.start(), R.id.nav_guide, HelpActivity.class);
        help.binding.subjectText.setText("Armor");
        help.binding.bodyText.setText("It works");
        help.binding.sendButton.performClick();
        // The started intent is a chooser, and the mail intent is its EXTRA_INTENT.
        Intent mail = Screens.nextIntent().getParcelableExtra(Intent.EXTRA_INTENT);
        // The scheme-specific part of a mailto URI is the address.
        assertEquals("support@example.com", mail.getData().getSchemeSpecificPart());
        assertEquals("Armor", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("It works", mail.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void moreScreenOpensTheDeveloperPageAndSharesTheStoreLink() {
        MoreActivity more = Screens.tap(Screens.start(), R.id.nav_more, MoreActivity.class);
        more.findViewById(R.id.store_button).performClick();
        assertEquals("market://developer?id=MapsAndMods", Screens.nextIntent().getDataString());
        more.findViewById(R.id.share_button).performClick();
        Intent chooser = Screens.nextIntent();
        // The share goes through a chooser whose inner intent carries the text with the store
        // link.
        assertEquals("Share via", chooser.getStringExtra(Intent.EXTRA_TITLE));
        assertEquals("Armor mods for Minecraft: https://play.google.com/store/apps/details?id=org.mapsandmods.armor",
                ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
    }

    /** Where no app takes market links: the web page that each form of developer_page gives. */
    @Test
    public void developerPageFormsFollowTheDeveloperPageString() {
        Context app = RuntimeEnvironment.getApplication();
        // Three forms: a numeric id, a full web address and a plain name, each paired with the one
        // page expected.
        String[][] forms = {{"5700313618786177705", "https://play.google.com/store/apps/dev?id=5700313618786177705"},
                {"https://example.com/dev", "https://example.com/dev"},
                {"Maps", "https://play.google.com/store/apps/developer?id=Maps"}};
        for (String[] form : forms) {
            List<String> opened = new ArrayList<>();
            // The wrapper answers every string lookup with the form, refuses market links as a
            // device without a store app would, and records any other page opened.
            IntentUtils.openDeveloperPage(new ContextWrapper(app) {
                @Override
                public Resources getResources() {
                    return new Resources(app.getAssets(), null, null) {
                        @Override
                        public String getString(int id) {
                            return form[0];
                        }
                    };
                }

                @Override
                public void startActivity(Intent intent) {
                    // Throwing here makes openDeveloperPage fall back to a web page.
                    if (intent.getScheme().equals("market"))
                        throw new ActivityNotFoundException();
                    opened.add(intent.getDataString());
                }
            });
            // Exactly one page opened for each form.
            assertEquals(List.of(form[1]), opened);
        }
    }
}
