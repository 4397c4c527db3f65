package app.audio.resample;

import java.nio.ShortBuffer;

/**
 * Resamples interleaved 16-bit PCM from one sample rate to another.
 */
public interface AudioResampler {
    void resample(ShortBuffer input, int inputSampleRate, ShortBuffer output, int outputSampleRate, int numChannels);
}
