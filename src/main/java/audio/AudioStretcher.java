/*
 * Lengthens interleaved 16-bit audio by putting small random noise frames between input frames.
 * insert reads every input frame from inBuffer into outBuffer and inserts noise so that input and
 * noise are used up at similar rates; both buffers' positions advance as they are read and
 * written.
 */
package audio;

import java.nio.ShortBuffer;
import java.util.Random;

public class AudioStretcher implements AudioOperation{
    @Override
    public void insert(ShortBuffer inBuffer , ShortBuffer outBuffer, int channels) {
        if(inBuffer.remaining() >= outBuffer.remaining()) {
            throw new IllegalArgumentException("Illegal use of AudioStretcher.INSERT");
        }
        if(channels != 1 && channels != 2) {
            throw new IllegalArgumentException("Illegal use of AudioStretcher.INSERT. Channels:" + channels);
        }
        // Counts are in frames: in stereo, 10 remaining shorts give 5 input frames, and the noise
        // count is the extra room divided by channels and rounded down, so 10 in and 15 out give
        // floor(5/2) = 2.
        int numberOfInputSamples  = inBuffer.remaining() / channels;
        int numberOfOutputSamples  = (int)Math.floor((double)(outBuffer.remaining() - inBuffer.remaining()) / (double)channels );

        // Input is copied when its fraction left is at least the noise fraction left, so ties
        // favour input. Mono, 4 input and 2 noise frames: 1≥1 input, 0.75<1 noise, 0.75≥0.5 input,
        // 0.5≥0.5 input, 0.25<0.5 noise, 0.25≥0 input.
        float inputRatio = ratio(numberOfInputSamples,  numberOfInputSamples);
        float outputRatio = ratio(numberOfOutputSamples, numberOfOutputSamples);

        int remainingInputSamples = numberOfInputSamples;
        int remainingOutputSamples = numberOfOutputSamples;

        // loop while input samples remain
        while(remainingInputSamples > 0) {

            // copy an input frame once noise is used up, or while proportionally more input than noise remains
            if(remainingOutputSamples <= 0 || inputRatio >= outputRatio) {
                outBuffer.put(inBuffer.get());
                if(channels == 2) {
                    outBuffer.put(inBuffer.get());
                }
                remainingInputSamples = remainingInputSamples - 1;
                inputRatio = ratio(remainingInputSamples, numberOfInputSamples);
            } else {
                // otherwise, insert noise
                outBuffer.put(randomShort());
                if(channels == 2) {
                    outBuffer.put(randomShort());
                }
                remainingOutputSamples = remainingOutputSamples - 1;
                outputRatio = ratio(remainingOutputSamples, numberOfOutputSamples);
            }
        }
    }


    /**
     * A zero total gives NaN (0/0 in float). The loop in insert never compares such a value.
     */
    public static float ratio(int nbSamplesLeft, int numberOfSamples) {
        return (float) nbSamplesLeft / (float) numberOfSamples;
    }

    public static final Random random = new Random();

    public static short randomShort() {
        // nextInt(300) yields 0 to 299, so noise samples are small and never negative.
        return (short) random.nextInt(300);
    }
}
