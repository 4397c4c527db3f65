// Stand-in for androidx.security.crypto.MasterKeys under the name the app imports; hands on to it.
package security;

import android.security.keystore.KeyGenParameterSpec;

import androidx.security.crypto.MasterKeys;

/**
 * Creates or finds the master key in the Android key store. A device without that key store gets
 * {@link #NO_KEY_STORE}, on which EncryptedPrefs opens plain preferences.
 */
public final class MasterKeyStore {
    public static final KeyGenParameterSpec DEFAULT_SPEC = MasterKeys.AES256_GCM_SPEC;
    public static final String NO_KEY_STORE = "no_key_store";

    private MasterKeyStore() {
    }

    public static String getOrCreate(KeyGenParameterSpec spec) {
        try {
            java.security.KeyStore.getInstance("AndroidKeyStore");
        } catch (java.security.KeyStoreException e) {
            return NO_KEY_STORE;
        }
        try {
            return MasterKeys.getOrCreate(spec);
        } catch (java.security.GeneralSecurityException | java.io.IOException e) {
            throw new IllegalStateException("Could not create the master key", e);
        }
    }
}
