/*
 * Six static int and long conversions from int, long, double and float, each passing its argument
 * unchanged to the static method of the same name in BasePrimitiveConversions and returning that
 * result.
 */
package primitives;

public final class PrimitiveConversions extends BasePrimitiveConversions {

    /**
     * The private constructor blocks instances, since every member is static.
     */
    private PrimitiveConversions() {
    }

    public static int intToInt(int value) {
        return BasePrimitiveConversions.intToInt(value);
    }

    public static int longToInt(long value) {
        return BasePrimitiveConversions.longToInt(value);
    }

    public static int doubleToInt(double value) {
        return BasePrimitiveConversions.doubleToInt(value);
    }

    public static int floatToInt(float value) {
        return BasePrimitiveConversions.floatToInt(value);
    }

    public static long doubleToLong(double value) {
        return BasePrimitiveConversions.doubleToLong(value);
    }

    public static long floatToLong(float value) {
        return BasePrimitiveConversions.floatToLong(value);
    }

}
