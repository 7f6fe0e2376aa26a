/*
 * Int constant: stores the int boxed and reports Kotlin's built-in Int type; its string form comes
 * from the superclass, since toString is not overridden.
 */
package app.constant;

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns;
import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;

public final class IntValue extends PrimitiveConstantValue {
    public IntValue(int i) {
        super(Integer.valueOf(i));
    }

    @Override
    public final KotlinType getType(ModuleDescriptor moduleDescriptor) {
        KotlinBuiltIns builtIns = moduleDescriptor.getBuiltIns();
        // Throws NullPointerException if the module has no built-ins.
        builtIns.getClass();
        return builtIns.getPrimitiveKotlinType(PrimitiveType.INT);
    }

}
