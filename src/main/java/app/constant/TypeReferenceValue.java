package app.constant;

import app.annotations.AnnotationDescriptor;
import app.flow.AmountValue;
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;

public final class TypeReferenceValue extends ConstantValue {

    public TypeReferenceValue(Object obj) {
        super(obj);
    }

    /**
     * value must be an AnnotationDescriptor, or the cast throws ClassCastException.
     */
    @Override
    public final AmountValue getType(ModuleDescriptor moduleDescriptor) {
        return ((AnnotationDescriptor) this.value).getType();
    }
}
