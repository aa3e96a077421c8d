/*
 * Test driver that walks the app screen by screen under Robolectric, which records started
 * activities without creating them. Each move takes the next recorded intent, checks its target
 * and builds that activity with it. await idles the main looper between polls, so work posted from
 * other threads gets to run.
 */
package org.mapsandmods.armor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.mapsandmods.armor.screens.ModActivity;
import org.mapsandmods.armor.screens.PPActivity;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.function.Supplier;

/** Drives the app as a user does: from the launcher, screen by screen. */
public final class Screens {
    /** Starts the activity of the manifest's launcher intent, as Android does. */
    public static PPActivity launch() {
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        // Finds the launcher activity by querying the package manager with the launcher intent;
        // get(0) throws if the manifest declares none.
        intent.setClassName(app, app.getPackageManager().queryIntentActivities(intent, 0).get(0).activityInfo.name);
        // setup() runs create, start and resume, so onCreate's work is done when this returns.
        return Robolectric.buildActivity(PPActivity.class, intent).setup().get();
    }

    /** A later start, consent given, through to the main screen. */
    public static ModActivity start() {
        // Marks consent as given in the preferences the screens read, so PPActivity goes straight
        // to proceed.
        preferences().edit().putBoolean("IS_GDPR_SHOW", false).commit();
        launch();
        return next(ModActivity.class);
    }

    public static SharedPreferences preferences() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("", Context.MODE_PRIVATE);
    }

    public static <T extends Activity> T tap(Activity activity, int id, Class<T> screen) {
        activity.findViewById(id).performClick();
        return next(screen);
    }

    public static <T extends Activity> T next(Class<T> screen) {
        Intent intent = nextIntent();
        // Fails the test when a different screen opened.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    public static Intent nextIntent() {
        // getNextStartedActivity removes the intent it returns, so each started intent is seen
        // once.
        return await(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** Runs the UI thread, where workers post, until the check gives a result. */
    public static <T> T await(Supplier<T> check) {
        // 100 tries with 50 ms sleeps allow about five seconds before the test fails.
        for (int i = 0; i < 100; i++) {
            // Runs what is queued on the UI thread, such as the copy's result post.
            shadowOf(Looper.getMainLooper()).idle();
            T result = check.get();
            if (result != null)
                return result;
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("nothing happened");
    }

    /** The texts that a screen shows, a line each. */
    public static String texts(View view) {
        // Buttons are TextViews too, so their labels count; a TextView's own visibility is not
        // checked.
        if (view instanceof TextView)
            return ((TextView) view).getText() + "\n";
        StringBuilder texts = new StringBuilder();
        // Children of a group that is not VISIBLE are skipped, so hidden panels add no text.
        if (view instanceof ViewGroup && view.getVisibility() == View.VISIBLE)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                texts.append(texts(((ViewGroup) view).getChildAt(i)));
        // For example, a title view holding Diamond Guard Armor gives that text followed by a
        // newline.
        return texts.toString();
    }
}
