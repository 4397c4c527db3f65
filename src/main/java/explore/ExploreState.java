package explore;

import android.content.SharedPreferences;

/** Reads values from the preference files of earlier app versions. */
public final class ExploreState {

    private ExploreState() {
    }

    /** The stored text, or the default when the key is absent or holds another type. */
    public static String getStringPreference(String key, SharedPreferences preferences, String defaultValue) {
        Object value = preferences.getAll().get(key);
        return value instanceof String ? (String) value : defaultValue;
    }
}
