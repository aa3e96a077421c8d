/*
 * Gson model of the stored config: an ads flag and a mods list, each null when its key is missing;
 * setMods replaces the list.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ModConfig {

    @SerializedName("ads")
    private EnableFlag ads;

    @SerializedName("mods")
    private List<ModInfo> mods = null;

    public EnableFlag getAds() {
        return ads;
    }

    public List<ModInfo> getMods() {
        return mods;
    }

    public void setMods(List<ModInfo> mods) {
        this.mods = mods;
    }


}
