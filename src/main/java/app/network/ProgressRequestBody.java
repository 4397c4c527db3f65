/*
 * Streams a file into an OkHttp request, reading at most 8192 bytes at a time and telling the
 * listener after each read is flushed.
 */
package app.network;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;
import okio.Okio;
import okio.Source;

/**
 * A file request body that reports each written chunk to its listener.
 */
public class ProgressRequestBody extends RequestBody {
    private static final int CHUNK = 8192;

    /** Told the bytes written so far, the total, and whether the whole file went out. */
    public interface ProgressListener {
        void onProgress(long bytesWritten, long contentLength, boolean done);
    }

    public final File file;
    public final MediaType contentType;
    public final ProgressListener listener;

    public ProgressRequestBody(File file, MediaType contentType, ProgressListener listener) {
        this.file = file;
        this.contentType = contentType;
        this.listener = listener;
    }

    @Override
    public MediaType contentType() {
        return contentType;
    }

    @Override
    public long contentLength() {
        return file.length();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        long total = contentLength();
        long written = 0;
        try (Source source = Okio.source(file)) {
            long read;
            // The counts are local, so each call of writeTo starts again from zero. For a
            // 20000-byte file read in full chunks, the listener gets 8192, 16384 and 20000, with
            // done true only on the last. An empty file gives no call.
            while ((read = source.read(sink.getBuffer(), CHUNK)) != -1) {
                written += read;
                sink.flush();
                if (listener != null) {
                    listener.onProgress(written, total, written == total);
                }
            }
        }
    }
}
