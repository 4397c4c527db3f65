package audio;

import java.nio.ShortBuffer;

/**
 * An operation that writes the frames of one PCM buffer into a larger one.
 */
public interface AudioOperation {
    void insert(ShortBuffer inBuffer, ShortBuffer outBuffer, int channels);
}
