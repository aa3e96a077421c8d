package app.listeners;

import java.util.ArrayList;

import app.model.ModInfo;

import org.mapsandmods.armor.screens.PPActivity;

public class ModInfoListToken extends e.i.c.d.b<ArrayList<ModInfo>> {
    /**
     * The activity argument is not stored.
     */
    public ModInfoListToken(PPActivity activity) {}
}
