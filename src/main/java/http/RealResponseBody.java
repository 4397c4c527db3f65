package http;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import kotlin.jvm.internal.Intrinsics;

import okio.BufferedSource;

/** An HTTP response body backed by a source. */
public final class RealResponseBody extends ResponseBody {

    /**
     * Kept as the raw header string. It is parsed only when contentType is called.
     */
    public final String mediaType;

    public final long length;

    public final BufferedSource bodySource;

    /**
     * Constructs a ResponseBody.
     *
     * @param mediaType  Value of "Content-Type" HTTP header.
     * @param length     Number of bytes in body.
     * @param bodySource Source of bytes.
     */
    public RealResponseBody(
            String mediaType,
            long length,
            BufferedSource bodySource
    ) {
        super();
        Intrinsics.checkNotNullParameter(bodySource, "source");
        this.mediaType = mediaType;
        this.length = length;
        this.bodySource = bodySource;

    }


    @Override
    public MediaType contentType() {
        // Parsed on each call. A missing Content-Type gives null rather than a parse attempt.
        return mediaType != null ? MediaType.Companion.parse(mediaType) : null;
    }

    @Override
    public long contentLength() {
        return length;
    }


    @Override
    public BufferedSource source() {
        return bodySource;
    }
}
