/*
 * Drives the downsampling resampler, the upsampling resampler and the stretcher on tiny
 * hand-written ShortBuffers and checks the exact samples written. Each resample call reads
 * interleaved frames from the input buffer and writes them into an output buffer. The helper
 * written cuts the output's backing array at its position, so only the samples actually put are
 * compared. The argument checks exercised here are the direction of the two rates, the channel
 * count and, for the stretcher, the output size.
 */
package app.audio;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import app.audio.resample.DownsampleAudioResampler;
import app.audio.resample.UpsampleAudioResampler;
import audio.AudioStretcher;

import java.nio.ShortBuffer;
import java.util.Arrays;

import org.junit.Test;

/**
 * The PCM rules of the video pipeline: resampling keeps frames whole and spreads drops or added
 * frames evenly; the stretcher interleaves noise; rates and channel counts outside the rules throw.
 */
public class AudioResamplingTest {

    /**
     * Relies on the output being array-backed and filled with relative puts, so its position
     * equals the number of samples written. The buffer is never flipped.
     */
    private static short[] written(ShortBuffer output) {
        return Arrays.copyOf(output.array(), output.position());
    }

    @Test
    public void downsamplingKeepsTheCeilOfTheRatioAndSpreadsTheDrops() {
        ShortBuffer input = ShortBuffer.wrap(new short[]{1, 2, 3, 4, 5, 6, 7, 8});
        ShortBuffer output = ShortBuffer.allocate(8);
        // 8000 to 4000 Hz is a ratio of 2, so one frame in two is kept: of eight mono frames, 1,
        // 3, 5 and 7 survive, which is 8/2 = 4 frames.
        new DownsampleAudioResampler().resample(input, 8000, output, 4000, 1);
        assertArrayEquals(new short[]{1, 3, 5, 7}, written(output));
    }

    @Test
    public void downsamplingStereoMovesBothSamplesOfAFrame() {
        ShortBuffer input = ShortBuffer.wrap(new short[]{1, -1, 2, -2, 3, -3, 4, -4});
        ShortBuffer output = ShortBuffer.allocate(8);
        // Four stereo frames of two samples each go in. Every other frame is kept, and each kept
        // frame keeps its left and right samples together, giving 1,-1 then 3,-3.
        new DownsampleAudioResampler().resample(input, 8000, output, 4000, 2);
        assertArrayEquals(new short[]{1, -1, 3, -3}, written(output));
    }

    @Test
    public void upsamplingRepeatsThePreviousFrameBetweenTheOriginalOnes() {
        ShortBuffer input = ShortBuffer.wrap(new short[]{10, -10, 20, -20});
        ShortBuffer output = ShortBuffer.allocate(8);
        // Doubling the rate writes a copy of each frame after it, so 10,-10 appears twice before
        // 20,-20.
        new UpsampleAudioResampler().resample(input, 4000, output, 8000, 2);
        // The loop stops with the last input frame, so the final added frame is not written.
        assertArrayEquals(new short[]{10, -10, 10, -10, 20, -20}, written(output));
    }

    @Test
    public void resamplersRefuseTheOtherDirectionAndOtherChannelCounts() {
        DownsampleAudioResampler down = new DownsampleAudioResampler();
        UpsampleAudioResampler up = new UpsampleAudioResampler();
        // The downsampler is given a target rate above the source rate.
        assertThrows(IllegalArgumentException.class,
                () -> down.resample(ShortBuffer.allocate(4), 4000, ShortBuffer.allocate(8), 8000, 1));
        // The upsampler is given a target rate below the source rate.
        assertThrows(IllegalArgumentException.class,
                () -> up.resample(ShortBuffer.allocate(4), 8000, ShortBuffer.allocate(8), 4000, 1));
        // Three channels are refused, even with a valid downward rate pair and a buffer length
        // divisible by three.
        assertThrows(IllegalArgumentException.class,
                () -> down.resample(ShortBuffer.allocate(6), 8000, ShortBuffer.allocate(6), 4000, 3));
    }

    @Test
    public void stretcherInterleavesNoiseAndNeedsMoreRoomThanInput() {
        ShortBuffer input = ShortBuffer.wrap(new short[]{1000, 2000});
        ShortBuffer output = ShortBuffer.allocate(5);
        // One channel, with two input samples going into five output slots.
        new AudioStretcher().insert(input, output, 1);
        // Input, noise, noise, input, noise; noise lies in 0..299.
        assertEquals(1000, output.get(0));
        assertEquals(2000, output.get(3));
        // The noise is random, so only its range is checked, at the three slots that are not
        // input.
        for (int i : new int[]{1, 2, 4}) {
            short noise = output.get(i);
            assertEquals(true, noise >= 0 && noise < 300);
        }
        // An output exactly the size of the input is refused.
        assertThrows(IllegalArgumentException.class,
                () -> new AudioStretcher().insert(ShortBuffer.allocate(4), ShortBuffer.allocate(4), 1));
    }
}
