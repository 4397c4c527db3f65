/*
 * Hands out the database key as characters: the Base64 text of 32 random bytes, kept in encrypted
 * preferences and made on the first call that finds none stored.
 */
package app.security;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.security.SecureRandom;

import security.EncryptedPrefs;
import security.MasterKeyStore;

/**
 * Keeps the database key: made once from random bytes and stored in encrypted preferences.
 */
public class DbKeyManager {
    private static final String PREFS = "db_key_store";
    private static final String KEY = "database_key";
    private static final int KEY_BYTES = 32;

    public char[] getDatabaseKey(Context context) {
        SharedPreferences prefs = EncryptedPrefs.create(PREFS, MasterKeyStore.getOrCreate(MasterKeyStore.DEFAULT_SPEC),
                context, EncryptedPrefs.KeyScheme.AES256_SIV, EncryptedPrefs.ValueScheme.AES256_GCM);
        String stored = prefs.getString(KEY, null);
        if (stored == null) {
            byte[] random = new byte[KEY_BYTES];
            new SecureRandom().nextBytes(random);
            // NO_WRAP keeps the text on one line; 32 bytes give 44 Base64 characters, and those
            // become the key.
            stored = Base64.encodeToString(random, Base64.NO_WRAP);
            // commit writes at once, so the key is stored before it is handed out.
            prefs.edit().putString(KEY, stored).commit();
        }
        return stored.toCharArray();
    }
}
