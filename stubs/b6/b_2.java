// Stand-in for security-crypto's androidx.security.crypto.MasterKeys under its shortened name.
package b6;

import android.security.keystore.KeyGenParameterSpec;

import androidx.security.crypto.MasterKeys;

import security.MasterKeyStore;

@SuppressWarnings("deprecation")
public final class b_2 {
    /** AES256_GCM_SPEC. */
    public static final KeyGenParameterSpec a = MasterKeys.AES256_GCM_SPEC;

    private b_2() {
    }

    /** getOrCreate, through MasterKeyStore: a host without the Android key store gets no key alias. */
    public static String c(KeyGenParameterSpec spec) {
        return MasterKeyStore.getOrCreate(spec);
    }
}
