/*
 * Gson model of an enable flag; getEnable returns null if the key was absent.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

public class EnableFlag {

    @SerializedName("enable")
    private Boolean enable;

    public Boolean getEnable() {
        return enable;
    }
}
