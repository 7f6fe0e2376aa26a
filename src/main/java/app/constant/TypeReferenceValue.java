/*
 * Constant whose value is an AnnotationDescriptor; its type is that descriptor's type, and a value
 * of any other class makes getType throw ClassCastException.
 */
package app.constant;

import kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue;

import app.annotations.AnnotationDescriptor;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;

public final class TypeReferenceValue extends ConstantValue {

    public TypeReferenceValue(Object obj) {
        super(obj);
    }

    @Override
    public final KotlinType getType(ModuleDescriptor moduleDescriptor) {
        return ((AnnotationDescriptor) this.getValue()).getType();
    }
}
