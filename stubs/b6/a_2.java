// Stand-in for security-crypto's androidx.security.crypto.EncryptedSharedPreferences under its shortened name, with its key
// (d_2) and value (e_2) encryption schemes.
package b6;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.security.crypto.EncryptedSharedPreferences;

import security.MasterKeyStore;
import security.PlainPrefs;

import java.io.IOException;
import java.security.GeneralSecurityException;

@SuppressWarnings("deprecation")
public final class a_2 {
    private a_2() {
    }

    /** create; where the host has no key store (no key alias), the preferences open unencrypted, showing only their own entries. */
    public static SharedPreferences a(String fileName, String masterKeyAlias, Context context, d_2 keyScheme, e_2 valueScheme) {
        if (MasterKeyStore.NO_KEY_STORE.equals(masterKeyAlias)) {
            return new PlainPrefs(context.getSharedPreferences(fileName, Context.MODE_PRIVATE));
        }
        try {
            return EncryptedSharedPreferences.create(fileName, masterKeyAlias, context, keyScheme.scheme, valueScheme.scheme);
        } catch (GeneralSecurityException | IOException e) {
            throw new IllegalStateException("Could not open encrypted preferences " + fileName, e);
        }
    }

    /** EncryptedSharedPreferences.PrefKeyEncryptionScheme. */
    public static final class d_2 {
        public static final d_2 AES256_SIV = new d_2(EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV);

        final EncryptedSharedPreferences.PrefKeyEncryptionScheme scheme;

        private d_2(EncryptedSharedPreferences.PrefKeyEncryptionScheme scheme) {
            this.scheme = scheme;
        }
    }

    /** EncryptedSharedPreferences.PrefValueEncryptionScheme. */
    public static final class e_2 {
        public static final e_2 AES256_GCM = new e_2(EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);

        final EncryptedSharedPreferences.PrefValueEncryptionScheme scheme;

        private e_2(EncryptedSharedPreferences.PrefValueEncryptionScheme scheme) {
            this.scheme = scheme;
        }
    }
}
