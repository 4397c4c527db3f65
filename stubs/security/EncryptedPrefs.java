// Stand-in for androidx.security.crypto.EncryptedSharedPreferences under the name the app imports; hands on to it.
package security;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.security.crypto.EncryptedSharedPreferences;

/**
 * Opens encrypted preferences with the master key. Where the device has no key store (the key
 * alias is {@link MasterKeyStore#NO_KEY_STORE}), the preferences are opened unencrypted ({@link PlainPrefs}).
 */
public final class EncryptedPrefs {

    public enum KeyScheme {
        AES256_SIV(EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV);

        final EncryptedSharedPreferences.PrefKeyEncryptionScheme scheme;

        KeyScheme(EncryptedSharedPreferences.PrefKeyEncryptionScheme scheme) {
            this.scheme = scheme;
        }
    }

    public enum ValueScheme {
        AES256_GCM(EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);

        final EncryptedSharedPreferences.PrefValueEncryptionScheme scheme;

        ValueScheme(EncryptedSharedPreferences.PrefValueEncryptionScheme scheme) {
            this.scheme = scheme;
        }
    }

    private EncryptedPrefs() {
    }

    public static SharedPreferences create(String fileName, String masterKeyAlias, Context context,
                                           KeyScheme keyScheme, ValueScheme valueScheme) {
        if (MasterKeyStore.NO_KEY_STORE.equals(masterKeyAlias)) {
            return new PlainPrefs(context.getSharedPreferences(fileName, Context.MODE_PRIVATE));
        }
        try {
            return EncryptedSharedPreferences.create(fileName, masterKeyAlias, context, keyScheme.scheme, valueScheme.scheme);
        } catch (java.security.GeneralSecurityException | java.io.IOException e) {
            throw new IllegalStateException("Could not open encrypted preferences " + fileName, e);
        }
    }
}
