package app.audio.resample;

import java.nio.ShortBuffer;

/**
 * A class that implements an algorithm to resample a signal
 * when the input sample rate is *less* than the output sample rate.
 * <p>
 * The algorithm divides the buffer in two sections, one section corresponding
 * to samples that will be transferred directly to the output buffer (Samples)
 * and the second section corresponding to samples that will be added to the
 * output buffer but not taken from the input buffer(Adds)
 * <p>
 * The algorithm keeps track of the ratios corresponding to the Samples and Adds
 * remaining. If the ratio of Samples remaining is greater than the ratio of adds
 * remaining, the oldest sample from the input buffer is transferred to the output
 * buffer. Otherwise, that sample is duplicated. That is, transfer sample to the
 * next position in the output buffer without modifying the position of the input buffer.
 */
public class UpsampleAudioResampler implements AudioResampler {
    private static float ratio(int n, int m) {
        return n / (float) m;
    }

    @Override
    public void resample(ShortBuffer input, int inputSampleRate, ShortBuffer output, int outputSampleRate, int numChannels) {
        // Equal rates pass this check.
        if (inputSampleRate > outputSampleRate) {
            throw new IllegalArgumentException("Illegal use of UpsampleAudioResampler");
        }
        if (numChannels != 1 && numChannels != 2) {
            throw new IllegalArgumentException("Illegal use of UpsampleAudioResampler. Channels:" + numChannels);
        }

        // Counts frames: the interleaved shorts are divided by the channel count.
        int numSamplesIn = input.remaining() / numChannels;
        // Rounds up. For example, 100 frames at 22050 to 44100 give 200 output frames, so 100 of
        // them are duplicates.
        int numSamplesOut = (int) Math.ceil(numSamplesIn * (outputSampleRate / (double) inputSampleRate));
        int numSamplesAdd = numSamplesOut - numSamplesIn;

        float sRatio = ratio(numSamplesIn, numSamplesIn);
        float aRatio = ratio(numSamplesAdd, numSamplesAdd);

        int sRemaining = numSamplesIn;
        int aRemaining = numSamplesAdd;

        while (sRemaining > 0) {
            // Ties go to a transfer, and both ratios start at 1. So the first frame is always
            // copied before any duplicate, and previousSample always has a full frame behind the
            // output position to read.
            if (aRemaining == 0 || sRatio >= aRatio) {
                //transfer sample
                output.put(input.get()); //transfer sample
                if (numChannels == 2) output.put(input.get());

                sRemaining -= 1;
                sRatio = ratio(sRemaining, numSamplesIn);
            } else {
                //add sample
                output.put(previousSample(output, input, 1, numChannels)); //add sample

                // The first put moved the position on by one, so the same offset now reads the
                // second channel of the previous frame. The frame is copied L then R.
                if (numChannels ==2) output.put(previousSample(output, input, 2, numChannels));

                aRemaining -= 1;
                aRatio = ratio(aRemaining, numSamplesAdd);
            }
        }
    }

    /**
     * Reads numChannels shorts back from the output position. The output position must be at least
     * numChannels, or the absolute get throws IndexOutOfBoundsException.
     */
    public static short previousSample(ShortBuffer output, ShortBuffer input, int channel, int numChannels) {
        return output.get(output.position() - numChannels);
    }
}
