/*
 * One-bit flag reader: isSet tests only the bit at offset, ignoring bitWidth.
 */
package app.flags;

public final class BooleanFlagField extends FlagField {
    public BooleanFlagField(int offset, int bitWidth) {
        super(offset, bitWidth);
    }

    public final Boolean isSet(int flags) {
        return (flags & (1 << this.offset)) != 0;
    }
}
