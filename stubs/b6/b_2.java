// Stand-in for security-crypto's androidx.security.crypto.MasterKeys under its shortened name.
package b6;

import android.security.keystore.KeyGenParameterSpec;

import androidx.security.crypto.MasterKeys;

import java.io.IOException;
import java.security.GeneralSecurityException;

@SuppressWarnings("deprecation")
public final class b_2 {
    /** AES256_GCM_SPEC. */
    public static final KeyGenParameterSpec a = MasterKeys.AES256_GCM_SPEC;

    private b_2() {
    }

    /** getOrCreate; its checked exceptions reach Kotlin callers unchecked. */
    public static String c(KeyGenParameterSpec spec) {
        try {
            return MasterKeys.getOrCreate(spec);
        } catch (GeneralSecurityException | IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
