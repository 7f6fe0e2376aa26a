/*
 * Char constant: its type is Kotlin's built-in Char, and toString shows the code point in hex next
 * to a readable form of the character.
 */
package app.constant;

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns;
import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;

import java.util.Arrays;

public final class CharValue extends PrimitiveConstantValue {
    @Override
    public final KotlinType getType(ModuleDescriptor moduleDescriptor) {
        KotlinBuiltIns builtIns = moduleDescriptor.getBuiltIns();
        builtIns.getClass();
        return builtIns.getPrimitiveKotlinType(PrimitiveType.CHAR);
    }

    @Override
    public final String toString() {
        char charValue = ((Character) this.getValue()).charValue();
        Object[] objArr = new Object[2];
        // The first format argument is the UTF-16 code unit, printed as four uppercase hex digits.
        objArr[0] = Integer.valueOf((int) ((Character) this.getValue()).charValue());
        char c = (Character) this.getValue();
        // Escapes control characters and masks non-printable ones with "?"
        byte type = (byte) Character.getType(c);
        // Types 0, 13 to 16, 18 and 19 are Character's unassigned, line separator, paragraph
        // separator, control, format, private use and surrogate categories.
        String string = type != 0 && type != 13 && type != 14 && type != 15 && type != 16 && type != 18 && type != 19 ? String.valueOf(c) : "?";
        if (charValue == '\b') {
            string = "\\b";
        } else if (charValue == '\t') {
            string = "\\t";
        } else {
            string = '\n' == charValue ? "\\n" : '\f' == charValue ? "\\f" : '\r' == charValue ? "\\r" : string;
        }
        objArr[1] = string;
        return String.format("\\u%04X ('%s')", Arrays.copyOf(objArr, 2));
    }

    /**
     * The value must be a Character; toString casts it and fails with ClassCastException
     * otherwise.
     */
    public CharValue(Object obj) {
        super(obj);
    }
}
