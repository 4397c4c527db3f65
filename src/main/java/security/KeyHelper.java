package security;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

/** The key that earlier app versions encrypted their preference values with, derived from the install's unique id. */
public final class KeyHelper {

    private KeyHelper() {
    }

    /** An AES-256 key: the SHA-256 digest of the id's UTF-8 bytes. */
    public static SecretKey derive(String uniqueId) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(uniqueId.getBytes(StandardCharsets.UTF_8));
            return new SecretKeySpec(digest, "AES");
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
