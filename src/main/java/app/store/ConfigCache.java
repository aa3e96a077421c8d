/*
 * Lazily parses the JSON stored under DATA into a ModConfig and keeps it in a static field, so
 * later calls reuse the first result.
 */
package app.store;

import android.content.Context;

import app.model.ModConfig;

import com.google.gson.Gson;

public class ConfigCache {
    public static ModConfig config;

    public static ModConfig loadConfig(Context context) {
        if (config == null) {
            String data = context.getSharedPreferences("", Context.MODE_PRIVATE).
                    getString("DATA", "");
            config = new Gson().fromJson(data, ModConfig.class);
        }

        return config;
    }


}
