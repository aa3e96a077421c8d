/*
 * Gson model of one mod entry, with English and localized title and description plus image and
 * file names. The getters that take a Context return the localized text when the first locale's
 * language is in LOCALIZED_LANGUAGES, and the English text otherwise.
 */
package app.model;

import android.content.Context;

import androidx.core.os.ConfigurationCompat;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ModInfo {
    public static final List<String> LOCALIZED_LANGUAGES = new ArrayList<>(Arrays.asList(
            "ru", // Русский язык
            "be", // Белорусский язык
            "uk", // Украинский язык
            "ky", // Киргизский язык
            "kk", // Казахский язык
            "tk", // Туркменский язык
            "az", // Азербайджанский язык
            "hy", // Армянский язык
            "os", // Осетинский язык
            "tg", // Таджикский язык
            "tt", // Татарский язык
            "uz", // Узбекский язык
            "ce"// Чеченский язык
    ));

    @SerializedName("title")
    private String title;
    @SerializedName("title_ru")
    private String titleRu;
    @SerializedName("description")
    private String description;
    @SerializedName("description_ru")
    private String descriptionRu;
    @SerializedName("image")
    private String image;
    @SerializedName("file")
    private String file;

    public int modId;

    public String getTitle(Context context) {
        return isLocalizedLanguage(context) ? titleRu : title;
    }
    public String getDescription(Context context) {
        return isLocalizedLanguage(context) ? descriptionRu : description;
    }
    public String getImage() {
        return image;
    }
    public String getFile() {
        return file;
    }

    public final boolean isLocalizedLanguage(Context context) {
        // en is the fallback if reading the locale throws. Since en is not in the list, the
        // English fields are used in that case.
        String language = "en";
        try {
            language = ConfigurationCompat.getLocales(
                    context.getResources().getConfiguration()
            ).get(0).getLanguage();
        } catch (Exception e) {
            // ничего не делаем
        }
        // Only the bare language code is compared, so a locale such as ru_RU matches through ru. A
        // missing localized field then makes getTitle or getDescription return null.
        return LOCALIZED_LANGUAGES.contains(language);
    }
}
