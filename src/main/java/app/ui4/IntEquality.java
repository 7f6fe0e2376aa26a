package app.ui4;

public abstract class IntEquality {
    /**
     * Both methods compare primitives directly, with no boxing involved.
     */
    public static final boolean areIntsEqual(int xInt, int yInt) {
        return xInt == yInt;
    }

    public static final boolean areIntsEqualCopy(int aInt, int bInt) {
        return aInt == bInt;
    }
}
