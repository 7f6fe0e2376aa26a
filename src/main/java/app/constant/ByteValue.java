/*
 * Byte constant: stores the byte boxed, reports Kotlin's built-in Byte type, and prints in Kotlin
 * source form.
 */
package app.constant;

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns;
import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;

public final class ByteValue extends PrimitiveConstantValue {
    public ByteValue(byte b) {
        super(Byte.valueOf(b));
    }

    @Override
    public final KotlinType getType(ModuleDescriptor moduleDescriptor) {
        KotlinBuiltIns builtIns = moduleDescriptor.getBuiltIns();
        // Throws NullPointerException here if the module returns no built-ins, before the type
        // lookup.
        builtIns.getClass();
        return builtIns.getPrimitiveKotlinType(PrimitiveType.BYTE);
    }

    @Override
    public final String toString() {
        // Widens to int so the digits print as a number, e.g. byte -5 gives "-5.toByte()".
        int intValue = ((Number) this.getValue()).intValue();
        StringBuilder sb = new StringBuilder();
        sb.append(intValue);
        sb.append(".toByte()");
        return sb.toString();
    }
}
