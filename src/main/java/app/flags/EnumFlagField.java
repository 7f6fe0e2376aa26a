/*
 * Decodes an enum value packed into an int of flags. The constructor sizes the field from the
 * entry count, and fromNumber isolates those bits at offset and returns the entry whose number
 * matches them.
 */
package app.flags;

import kotlin.reflect.jvm.internal.impl.protobuf.Internal.EnumLite;

public final class EnumFlagField extends FlagField {
    public final EnumLite[] values;

    public EnumFlagField(int offset, EnumLite[] entries) {
        super(offset, bitWidth(entries));
        this.values = entries;
    }

    // Number of bits needed to hold the highest entry index.
    private static int bitWidth(EnumLite[] entries) {
        if (entries == null) {
            throw new IllegalArgumentException("Argument for @NotNull parameter 'enumEntries' of kotlin/reflect/jvm/internal/impl/metadata/deserialization/Flags$EnumLiteFlagField.bitWidth must not be null");
        }
        int lastOrdinal = entries.length - 1;
        // A single entry still needs one bit, because the loop below finds no set bit in zero.
        if (lastOrdinal == 0) {
            return 1;
        }
        // Returns the highest set bit's position plus one; with 5 entries lastOrdinal is 4 (binary
        // 100), giving width 3.
        for (int i = 31; i >= 0; i--) {
            if (((1 << i) & lastOrdinal) != 0) {
                return i + 1;
            }
        }
        throw new IllegalStateException("Empty enum: " + entries.getClass());
    }

    public final Object fromNumber(int flags) {
        int mask = (1 << this.bitWidth) - 1;
        // With offset 2 and width 3 the mask is 7, so bits 2 to 4 are isolated and shifted down.
        int number = (flags & (mask << this.offset)) >> this.offset;
        for (EnumLite entry : this.values) {
            if (entry.getNumber() == number) {
                return entry;
            }
        }
        // Null when no entry carries the decoded number.
        return null;
    }
}
