/*
 * Keeps the chosen mod id in a static field, which is -1 until set, and in preferences under
 * THIS_MOD_ID, written synchronously by commit.
 */
package app.store;

import android.content.Context;
import android.content.SharedPreferences;

public class ModIdStore {
    public static int modId = -1;

    public static void saveModId(Context context, int value) {
        modId = value;
        SharedPreferences.Editor editor = context.getSharedPreferences("", Context.MODE_PRIVATE).edit();
        editor.putInt("THIS_MOD_ID", modId);
        editor.commit();
    }

}
