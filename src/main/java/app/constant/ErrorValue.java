/*
 * Constant standing for a value that could not be computed: its type is an error type carrying the
 * message, and toString returns the message.
 */
package app.constant;

import kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorUtils;

import kotlin.Unit;

public final class ErrorValue extends ConstantValue {
    public final String message;

    public ErrorValue(String str) {
        // Unit fills the superclass value, but getValue below throws
        // UnsupportedOperationException, so code must not read the value of an ErrorValue.
        super(Unit.INSTANCE);
        this.message = str;
    }

    @Override
    public final KotlinType getType(ModuleDescriptor moduleDescriptor) {
        return ErrorUtils.createErrorType(ErrorTypeKind.ERROR_CONSTANT_VALUE, this.message);
    }

    @Override
    public final Object getValue() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final String toString() {
        return this.message;
    }
}
