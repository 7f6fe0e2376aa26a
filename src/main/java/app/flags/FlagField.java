/*
 * Base for bit fields packed into one int, each given by offset and bitWidth; nextOffset chains
 * fields so each starts where the previous one ends.
 */
package app.flags;

public abstract class FlagField {
    public final int bitWidth;
    public final int offset;

    public FlagField(int offset, int bitWidth) {
        this.offset = offset;
        this.bitWidth = bitWidth;
    }

    public static BooleanFlagField nextOffset(FlagField lastFlagField) {
        return new BooleanFlagField(lastFlagField.offset + lastFlagField.bitWidth, 1);
    }

    public static BooleanFlagField createFirst() {
        return new BooleanFlagField(0, 1);
    }
}
