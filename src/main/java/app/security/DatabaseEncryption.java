package app.security;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import net.zetetic.database.sqlcipher.SQLiteDatabase;

/**
 * Tells whether the database file is encrypted, and encrypts or decrypts it in place with
 * SQLCipher's export into an attached copy.
 */
public final class DatabaseEncryption {

    public enum EncryptionState {
        DOES_NOT_EXIST,
        UNENCRYPTED,
        ENCRYPTED
    }

    /** Every plain SQLite file starts with these 16 bytes. */
    private static final byte[] SQLITE_HEADER = "SQLite format 3\0".getBytes(StandardCharsets.US_ASCII);

    private DatabaseEncryption() {
    }

    public static EncryptionState getEncryptionState(Context context, File database) {
        if (!database.exists()) {
            return EncryptionState.DOES_NOT_EXIST;
        }
        byte[] header = new byte[SQLITE_HEADER.length];
        try (InputStream in = new FileInputStream(database)) {
            int read = in.read(header);
            // An empty or short file is a fresh one that SQLite writes in plain form.
            if (read < header.length) {
                return EncryptionState.UNENCRYPTED;
            }
        } catch (IOException e) {
            return EncryptionState.DOES_NOT_EXIST;
        }
        return Arrays.equals(header, SQLITE_HEADER) ? EncryptionState.UNENCRYPTED : EncryptionState.ENCRYPTED;
    }

    /** The passphrase as SQLCipher takes it: the key's characters in UTF-8. */
    public static byte[] toPassphrase(char[] key) {
        ByteBuffer bytes = StandardCharsets.UTF_8.encode(CharBuffer.wrap(key));
        byte[] passphrase = new byte[bytes.remaining()];
        bytes.get(passphrase);
        return passphrase;
    }

    /**
     * Encrypts a plain database file with the passphrase; a missing file is left to be created,
     * once SQLCipher is seen to run on this host.
     */
    public static void encryptDatabase(Context context, File database, byte[] passphrase) throws IOException {
        if (database.exists()) {
            export(context, database, new byte[0], passphrase);
            return;
        }
        try {
            SQLiteDatabase.openDatabase(":memory:", passphrase, null, SQLiteDatabase.OPEN_READWRITE, null, null).close();
        } catch (UnsatisfiedLinkError e) {
            throw new IOException("SQLCipher is not loaded", e);
        }
    }

    /** Turns an encrypted database file back into a plain one. */
    public static void decryptDatabase(Context context, File database, byte[] passphrase) throws IOException {
        if (database.exists()) {
            export(context, database, passphrase, new byte[0]);
        }
    }

    /**
     * Opens the file with the current passphrase, exports all of it into a new file keyed with
     * the target passphrase, and puts the new file in its place.
     */
    private static void export(Context context, File database, byte[] from, byte[] to) throws IOException {
        File target = File.createTempFile("sqlcipher", "tmp", context.getCacheDir());
        SQLiteDatabase db;
        try {
            db = SQLiteDatabase.openDatabase(database.getAbsolutePath(), from, null,
                    SQLiteDatabase.OPEN_READWRITE, null, null);
        } catch (UnsatisfiedLinkError e) {
            target.delete();
            throw new IOException("SQLCipher is not loaded", e);
        } catch (RuntimeException e) {
            target.delete();
            throw e;
        }
        try {
            db.rawExecSQL("ATTACH DATABASE ? AS target KEY ?", target.getAbsolutePath(),
                    new String(to, StandardCharsets.UTF_8));
            db.rawExecSQL("SELECT sqlcipher_export('target')");
            db.rawExecSQL("DETACH DATABASE target");
            int version = db.getVersion();
            db.close();
            SQLiteDatabase exported = SQLiteDatabase.openDatabase(target.getAbsolutePath(), to, null,
                    SQLiteDatabase.OPEN_READWRITE, null, null);
            exported.setVersion(version);
            exported.close();
        } catch (RuntimeException e) {
            target.delete();
            throw e;
        } finally {
            if (db.isOpen()) {
                db.close();
            }
        }
        if (!database.delete() || !target.renameTo(database)) {
            throw new IOException("Could not replace " + database);
        }
    }
}
