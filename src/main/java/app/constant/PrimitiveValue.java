/*
 * One class for boolean, double and float constants: the constructor overload picks the kind, and
 * getType and toString switch on it. Kind 0 comes from the Object constructor, 1 from the double
 * one and 2 from the float one.
 */
package app.constant;

import kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue;

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns;
import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;

public final class PrimitiveValue extends ConstantValue {
    // 0 = boolean, 1 = double, 2 = float
    public final int kind;

    /**
     * Java picks this overload for a Boolean or any other boxed value, since no unboxing is
     * needed, so a boxed Double passed here gets kind 0 and is typed as Boolean.
     */
    public PrimitiveValue(Object obj) {
        super(obj);
        this.kind = 0;
    }

    @Override
    public final KotlinType getType(ModuleDescriptor moduleDescriptor) {
        switch (this.kind) {
            case 0:
                KotlinBuiltIns builtIns = moduleDescriptor.getBuiltIns();
                builtIns.getClass();
                return builtIns.getPrimitiveKotlinType(PrimitiveType.BOOLEAN);
            case 1:
                KotlinBuiltIns builtIns2 = moduleDescriptor.getBuiltIns();
                builtIns2.getClass();
                return builtIns2.getPrimitiveKotlinType(PrimitiveType.DOUBLE);
            // The default case serves kind 2, float.
            default:
                KotlinBuiltIns builtIns3 = moduleDescriptor.getBuiltIns();
                builtIns3.getClass();
                return builtIns3.getPrimitiveKotlinType(PrimitiveType.FLOAT);
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 1:
                double doubleValue = ((Number) this.getValue()).doubleValue();
                StringBuilder doubleBuilder = new StringBuilder();
                doubleBuilder.append(doubleValue);
                doubleBuilder.append(".toDouble()");
                return doubleBuilder.toString();
            case 2:
                float floatValue = ((Number) this.getValue()).floatValue();
                StringBuilder floatBuilder = new StringBuilder();
                floatBuilder.append(floatValue);
                // e.g. 2f prints as "2.0.toFloat()".
                floatBuilder.append(".toFloat()");
                return floatBuilder.toString();
            default:
                // Booleans print in the superclass's format.
                return super.toString();
        }
    }

    public PrimitiveValue(double d) {
        super(Double.valueOf(d));
        this.kind = 1;
    }

    public PrimitiveValue(float f) {
        super(Float.valueOf(f));
        this.kind = 2;
    }
}
