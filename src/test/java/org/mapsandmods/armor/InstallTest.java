/*
 * Robolectric tests of the install path, from the mod page through the copy, the ready and install
 * steps and the handoff to the game, to the done screen. Other cases cover the game being absent,
 * the guide opened behind an ad, a copy that fails because a directory blocks the target, and Help
 * then Cancel during a copy. Each test moves through Screens, which builds every started activity
 * itself and waits for work posted by the copy thread.
 */
package org.mapsandmods.armor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import app.util.IntentUtils;

import com.unity3d.ads.UnityAds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.mapsandmods.armor.screens.BaseActivity;
import org.mapsandmods.armor.screens.ModActivity;
import org.mapsandmods.armor.screens.ModCopyActivity;
import org.mapsandmods.armor.screens.ModDownloadActivity;
import org.mapsandmods.armor.screens.ModFinActivity;
import org.mapsandmods.armor.screens.ModHelpActivity;
import org.mapsandmods.armor.screens.ModInstActivity;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPackageManager;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class InstallTest {
    /**
     * Package that installMinecraft registers and that the handoff intent must target.
     */
    private static final String MINECRAFT = "com.mojang.minecraftpe";

    /**
     * Registers a launcher activity for that package in Robolectric's package manager, so a lookup
     * of the game finds it; without this call the game counts as absent.
     */
    private static void installMinecraft() {
        ComponentName launcher = new ComponentName(MINECRAFT, MINECRAFT + ".MainActivity");
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        packages.addActivityIfNotPresent(launcher);
        packages.addIntentFilterForActivity(launcher, filter);
    }

    private static ModInstActivity installScreen() {
        // Each step finishes the one before it: the copy screen on success, the ready screen on
        // Install.
        ModDownloadActivity download = Screens.tap(Screens.start(), R.id.download_button, ModDownloadActivity.class);
        ModCopyActivity ready = Screens.next(ModCopyActivity.class);
        assertTrue(download.isFinishing());
        ModInstActivity install = Screens.tap(ready, R.id.step_first, ModInstActivity.class);
        assertTrue(ready.isFinishing());
        return install;
    }

    private static File modFile() {
        // The path where the copy writes the first mod's file.
        return new File(RuntimeEnvironment.getApplication().getFilesDir(), "iron_armor.mcaddon");
    }

    @Test
    public void downloadedModGoesToMinecraftAndTheDoneScreenOpens() {
        installMinecraft();
        ModInstActivity install = installScreen();
        // The length must match the bundled asset exactly, so a copy cut short fails here.
        assertEquals(33, modFile().length());
        ModFinActivity done = Screens.tap(install, R.id.step_first, ModFinActivity.class);
        Intent minecraft = Screens.nextIntent();
        assertEquals(MINECRAFT, minecraft.getComponent().getPackageName());
        // The file goes out as a content URI through the app's provider, and the flag check below
        // shows read access is granted with it.
        assertEquals("content://org.mapsandmods.armor.provider/mods/iron_armor.mcaddon", minecraft.getDataString());
        assertTrue((minecraft.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);

        // On the done screen the first button opens the developer page and the second leaves.
        done.findViewById(R.id.step_first).performClick();
        assertEquals("market://developer?id=MapsAndMods", Screens.nextIntent().getDataString());
        done.findViewById(R.id.step_second).performClick();
        assertTrue(done.isFinishing());

        // For this other name, openModFile sends an intent that carries no data.
        IntentUtils.openModFile(done, "armor.zip");
        assertNull(Screens.nextIntent().getData());
    }

    @Test
    public void withoutMinecraftTheInstallSaysSoAndStays() {
        // Without installMinecraft the lookup fails, so an alert is shown and neither a screen nor
        // the game is started.
        installScreen().findViewById(R.id.step_first).performClick();
        assertEquals("Minecraft is not installed", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void guideOpensAfterAnAdAndGoesBack() {
        ModInstActivity install = installScreen();
        // Makes an ad ready, so the guide button goes through showInterstitial and the guide opens
        // when the ad closes.
        UnityAds.load(BaseActivity.PLACEMENT);
        ModHelpActivity guide = Screens.tap(install, R.id.step_second, ModHelpActivity.class);
        // No longer ready: the ad was shown on the way to the guide.
        assertFalse(UnityAds.isReady(BaseActivity.PLACEMENT));
        assertTrue(Screens.texts(guide.findViewById(R.id.step_text)).startsWith("How to install"));
        guide.findViewById(R.id.step_first).performClick();
        assertTrue(guide.isFinishing());
    }

    @Test
    public void failedCopySaysSoAndGoesBack() {
        // A directory at the target path makes opening the output stream fail, which leads to the
        // failure alert.
        assertTrue(modFile().mkdirs());
        ModDownloadActivity download = Screens.tap(Screens.start(), R.id.download_button, ModDownloadActivity.class);
        // ProgressDialog is an AlertDialog, so the latest dialog stays the progress one until the
        // failure alert replaces it.
        AlertDialog failed = Screens.await(() -> ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog
                ? null : ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("The mod could not be downloaded.", shadowOf(failed).getMessage().toString());
        failed.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the work queued by the back button run before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(download.isFinishing());
        // The copy's catch deleted the directory it found.
        assertFalse(modFile().exists());
    }

    @Test
    public void whileCopyingHelpOpensTheGuideAndCancelLeavesNoFile() {
        ModActivity main = Screens.start();
        ModDownloadActivity download;
        // Holding the asset manager keeps the copy from starting until Cancel is queued.
        synchronized (main.getAssets()) {
            download = Screens.tap(main, R.id.download_button, ModDownloadActivity.class);
            AlertDialog progress = ShadowAlertDialog.getLatestAlertDialog();
            // The neutral button's view listener runs at once and opens the guide, while the
            // progress dialog stays open.
            progress.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
            Screens.next(ModHelpActivity.class);
            // AlertDialog delivers a DialogInterface listener through a message on the main
            // looper, so Cancel is only queued here and runs at the idle below, after the lock is
            // released and ahead of anything the worker posts.
            progress.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(download.isFinishing());
        // cancelDownload waited for the worker and then deleted the file.
        assertFalse(modFile().exists());
        // The worker's post saw the cancel, so the ready screen never opened.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
