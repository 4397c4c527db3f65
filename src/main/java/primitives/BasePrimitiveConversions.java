package primitives;

/**
 * Rounding conversions between primitive types: halves round up, NaN is refused, and a value past
 * the target's range is clamped to it.
 */
public class BasePrimitiveConversions {

    public static int intToInt(int value) {
        return value;
    }

    public static int longToInt(long value) {
        return (int) Math.max(Integer.MIN_VALUE, Math.min(Integer.MAX_VALUE, value));
    }

    public static int doubleToInt(double value) {
        return longToInt(doubleToLong(value));
    }

    public static int floatToInt(float value) {
        return doubleToInt(value);
    }

    public static long doubleToLong(double value) {
        if (Double.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }

    public static long floatToLong(float value) {
        return doubleToLong(value);
    }
}
