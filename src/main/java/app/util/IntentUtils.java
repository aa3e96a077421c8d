/*
 * Builds and starts view intents for the target game and for the store. openModFile launches the
 * game package and, for four pack extensions, passes a file from the app's files directory through
 * a FileProvider. openDeveloperPage turns the developer_page string into a store link, trying a
 * market URI first and the web address on ActivityNotFoundException.
 */
package app.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import java.io.File;

import org.mapsandmods.armor.R;

public class IntentUtils {

    public static void openModFile(Context context, String filename) {
        // For pack.mcaddon the extension is mcaddon and the file branch is taken; for pack.zip
        // only the launch intent is sent.
        String extension = MimeTypeMap.getFileExtensionFromUrl(filename);

        if (
            extension.equals("mcpack") ||
            extension.equals("mcworld") ||
            extension.equals("mcaddon") ||
            extension.equals("mctemplate")
        ) {
            Intent intent = context.getPackageManager().getLaunchIntentForPackage("com.mojang.minecraftpe");
            intent.setAction(Intent.ACTION_VIEW);

            // Передаём файл мода из внутренней папки приложения в Minecraft через FileProvider
            File file = new File(context.getFilesDir().getAbsolutePath(), filename);
            // The authority is the package name plus .provider, which has to match the app's
            // declared FileProvider, and the file has to lie under a path that provider exposes.
            Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);
            intent.setData(uri);
            // setFlags replaces the launch intent's own flags; the grant flag lets the receiving
            // app read the content URI.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);

            context.startActivity(intent);
        }
        else {
            Intent intent = context.getPackageManager().getLaunchIntentForPackage("com.mojang.minecraftpe");
            intent.setAction(Intent.ACTION_VIEW);
            context.startActivity(intent);
        }
    }

    /**
     * Picks the link form from the developer_page string: a numeric developer id, a full http
     * URL, or a developer name.
     */
    public static void openDeveloperPage(Context context) {
        String s = context.getString(R.string.developer_page);
        boolean isNumeric = true;
        try {
            // Success of Long.parseLong is the only numeric test, so 12345 counts as an id, while
            // 12a or a value beyond the long range goes to the URL or name branch.
            Long.parseLong(s);
        }
        catch (Exception e) {
            isNumeric = false;
        }

        if (isNumeric) {
            try {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://dev?id=" + s)));
            }
            catch (ActivityNotFoundException e) {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/dev?id=" + s)));
            }
        }
        else {
            if (s.startsWith("http"))
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(s)));
            else {
                try {
                    // Developer names use the developer?id= form instead of dev?id=.
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://developer?id=" + s)));
                }
                catch (ActivityNotFoundException e) {
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=" + s)));
                }
            }
        }
    }
}
