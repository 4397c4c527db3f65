package colorutil;

import android.content.Context;
import android.graphics.Color;

import java.util.Random;

/**
 * Background colours for items that have no image or avatar colour of their own.
 */
public final class ColorUtil {
    private ColorUtil() {
    }

    /**
     * An opaque colour of a random hue, at a saturation and brightness that keep white text on it
     * readable. The same random sequence gives the same colours.
     */
    public static int getRandomColor(Random random, Context context) {
        return Color.HSVToColor(new float[]{random.nextInt(360), 0.55f, 0.75f});
    }
}
