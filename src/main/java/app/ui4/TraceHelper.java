package app.ui4;

public abstract class TraceHelper {
    // Approximate cube root: bit-level initial guess refined by two Newton steps.
    public static final float cbrt(float f) {
        int i = Float.floatToRawIntBits(f);
        int i2 = (int) ((0x1ffffffffL & i) / 3) + 709952852;
        float f2 = Float.intBitsToFloat(i2);
        f2 = f2 - (f2 - (f / (f2 * f2))) * 0.33333334f;
        return f2 - (f2 - (f / (f2 * f2))) * 0.33333334f;
    }

    /**
     * f3 = 0 gives f and f3 = 1 gives f2. For example, lerp(10, 20, 0.25) = 12.5.
     */
    public static final float lerp(float f, float f2, float f3) {
        return (1 - f3) * f + f2 * f3;
    }

    /**
     * Rounds half up, so lerpInt(10, 0.5, 15) = 10 + round(2.5) = 13.
     */
    public static final int lerpInt(int i, float f, int i2) {
        return i + ((int) Math.round((i2 - i) * ((double) f)));
    }
}
