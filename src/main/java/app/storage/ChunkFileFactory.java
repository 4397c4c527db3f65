/*
 * Singleton factory whose create rejects a null filename and otherwise returns a new ChunkFile
 * built from it on each call.
 */
package app.storage;

import kotlin.jvm.internal.Intrinsics;

import h5.ChunkFile;

public final class ChunkFileFactory {

    public static final ChunkFileFactory INSTANCE = new ChunkFileFactory();

    private ChunkFileFactory() {}

    public final ChunkFile create(String filename) {
        Intrinsics.checkNotNullParameter(filename, "filename");
        return new ChunkFile(filename);
    }
}
