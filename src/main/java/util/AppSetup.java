package util;

import android.app.Application;

import logging.Logger;

/**
 * Start-up set-up that must come before the first database access: the SQLCipher native library
 * that the encrypted database (and its encryption and decryption) runs on. A host without that
 * library starts without it; the database is then opened unencrypted.
 */
public final class AppSetup {

    private AppSetup() {
    }

    public static void init(Application application) {
        try {
            System.loadLibrary("sqlcipher");
        } catch (UnsatisfiedLinkError e) {
            Logger.error(e, "SQLCipher library not available");
        }
    }
}
