package explore;

import android.content.SharedPreferences;
import android.util.Base64;

import com.weldatra.advodroid.WeldaTraApplication;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

import security.KeyHelper;

/** Reads values from the preference files of earlier app versions. */
public final class ExploreState {

    private ExploreState() {
    }

    /** The stored text, or the default when the key is absent or holds another type. */
    public static String getStringPreference(String key, SharedPreferences preferences, String defaultValue) {
        Object value = preferences.getAll().get(key);
        return value instanceof String ? (String) value : defaultValue;
    }

    /** A value stored encrypted, with the key derived from the current unique id. */
    public static String getSecureString(String key, SharedPreferences preferences, String defaultValue) {
        return getSecureStringWithKey(key, preferences, defaultValue, KeyHelper.derive(WeldaTraApplication.currentProgramId));
    }

    /**
     * A value stored as Base64 of a 12-byte IV followed by its AES-GCM ciphertext. The default is
     * returned when the key is absent or the value does not decrypt with this key.
     */
    public static String getSecureStringWithKey(String key, SharedPreferences preferences, String defaultValue, SecretKey secretKey) {
        String stored = getStringPreference(key, preferences, null);
        if (stored == null) {
            return defaultValue;
        }
        try {
            byte[] bytes = Base64.decode(stored, Base64.NO_WRAP);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, secretKey, new GCMParameterSpec(128, Arrays.copyOfRange(bytes, 0, 12)));
            return new String(cipher.doFinal(bytes, 12, bytes.length - 12), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return defaultValue;
        }
    }
}
