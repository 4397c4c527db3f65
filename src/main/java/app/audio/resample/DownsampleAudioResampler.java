package app.audio.resample;

import java.nio.Buffer;
import java.nio.ShortBuffer;

/**
 * A class that implements an algorithm to resample a signal
 * when the input sample rate is *greater* than the output sample rate.
 * <p>
 * The algorithm divides the buffer in two sections, one section corresponding
 * to samples that will be transfered directly to the output buffer (Samples)
 * and the second section corresponding to samples that will be dropped from
 * the output buffer (Drops).
 * <p>
 * The algorithm keeps track of the ratios corresponding to the Samples and Drops
 * remaining. If the ratio of Samples remaining is greater than the ratio of drops
 * remaining, the oldest sample from the input buffer is transfered to the output
 * buffer. Otherwise, that sample is dropped, that is, advance the position
 * of the input buffer without transfering samples to the output buffer.
 */
public class DownsampleAudioResampler implements AudioResampler {
    public static float ratio(int n, int m) {
        return n / (float) m;
    }

    @Override
    public void resample(ShortBuffer input, int inputSampleRate, ShortBuffer output, int outputSampleRate, int numChannels) {
        // Equal rates pass this check.
        if (inputSampleRate < outputSampleRate) {
            throw new IllegalArgumentException("Illegal use of DownsampleAudioResampler");
        }
        if (numChannels != 1 && numChannels != 2) {
            throw new IllegalArgumentException("Illegal use of DownsampleAudioResampler. Channels:" + numChannels);
        }

        // Counts frames, not shorts: stereo input is interleaved, so 1000 remaining shorts with 2
        // channels give 500 frames.
        int numSamples = (input.remaining()) / numChannels;
        // Rounds up. For example, 480 frames at 48000 to 44100 give ceil(441.0) = 441 frames to
        // keep and 39 to drop.
        int numSamplesOut = (int) Math.ceil(numSamples * (outputSampleRate / (double) inputSampleRate));
        int numSamplesDrop = numSamples - numSamplesOut;

        // Both ratios start at 1 (n/n), so the tie rule makes the first frame a transfer. When a
        // count is 0 the ratio is NaN, so the loop below transfers whenever no drops remain.
        float sRatio = ratio(numSamplesOut, numSamplesOut);
        float dRatio = ratio(numSamplesDrop, numSamplesDrop);

        int sRemaining = numSamplesOut;
        int dRemaining = numSamplesDrop;

        while (sRemaining > 0 || dRemaining > 0) {
            // Comparing the fractions still left spreads the drops evenly among the kept frames
            // instead of bunching them at one end.
            if (dRemaining == 0 || sRatio >= dRatio) {
                //transfer sample
                output.put(input.get()); //transfer sample
                if (numChannels == 2) output.put(input.get());

                sRemaining -= 1;
                sRatio = ratio(sRemaining, numSamplesOut);
            } else {
                //drop sample
                ((Buffer) input).position(input.position() + numChannels);
                dRemaining -= 1;
                dRatio = ratio(dRemaining, numSamplesDrop);
            }
        }
    }
}
