/*
 * Long constant: stores the long boxed, reports Kotlin's built-in Long type and prints in Kotlin
 * source form.
 */
package app.constant;

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns;
import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;

public final class LongValue extends PrimitiveConstantValue {
    public LongValue(long j) {
        super(Long.valueOf(j));
    }

    @Override
    public final KotlinType getType(ModuleDescriptor moduleDescriptor) {
        KotlinBuiltIns builtIns = moduleDescriptor.getBuiltIns();
        // Throws NullPointerException if the module has no built-ins.
        builtIns.getClass();
        return builtIns.getPrimitiveKotlinType(PrimitiveType.LONG);
    }

    @Override
    public final String toString() {
        // e.g. 5 prints as "5.toLong()", and a negative value keeps its minus sign.
        long longValue = ((Number) this.getValue()).longValue();
        StringBuilder sb = new StringBuilder();
        sb.append(longValue);
        sb.append(".toLong()");
        return sb.toString();
    }
}
