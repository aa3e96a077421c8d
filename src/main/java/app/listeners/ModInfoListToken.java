/*
 * Gson TypeToken that captures ArrayList<ModInfo> as a generic type; the constructor ignores its
 * PPActivity argument.
 */
package app.listeners;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import app.model.ModInfo;

import org.mapsandmods.armor.screens.PPActivity;

public class ModInfoListToken extends TypeToken<ArrayList<ModInfo>> {
    public ModInfoListToken(PPActivity activity) {}
}
