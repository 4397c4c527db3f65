package codec;

/**
 * A media codec that reports its buffers and format changes to an app.media.CodecCallback.
 */
public interface Codec {
}
