package com.google.android.gms.internal.measurement;

import androidx.camera.core.impl.utils.futures.FutureCallback;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.NotFoundClasses;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver;
import kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.AnnotationDeserializer;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;

/**
 * Holder of two or three values whose use the kind picks: 3, the module and the not-found classes
 * that annotations are read against; 4, the completer that a CameraX start-up future settles;
 * 5 and the three-value form, the providers that a screen's dependencies hand out (b, c, d).
 */
public final class y1_2 implements FutureCallback<Object> {
    public final int a;
    public final Object b;
    public final Object c;
    public final Object d;
    private AnnotationDeserializer deserializer;

    public y1_2(int kind, Object first, Object second) {
        this.a = kind;
        this.b = first;
        this.c = second;
        this.d = null;
    }

    public y1_2(Object first, Object second, Object third) {
        this.a = 0;
        this.b = first;
        this.c = second;
        this.d = third;
    }

    private AnnotationDeserializer deserializer() {
        if (deserializer == null) {
            deserializer = new AnnotationDeserializer((ModuleDescriptor) b, (NotFoundClasses) c);
        }
        return deserializer;
    }

    /** Kind 3: reads one annotation of the metadata. */
    public AnnotationDescriptor e(ProtoBuf.Annotation annotation, NameResolver nameResolver) {
        return deserializer().deserializeAnnotation(annotation, nameResolver);
    }

    /** Kind 3: reads one annotation argument as a constant of the expected type. */
    public ConstantValue<?> q(KotlinType expectedType, ProtoBuf.Annotation.Argument.Value value, NameResolver nameResolver) {
        return deserializer().resolveValue(expectedType, value, nameResolver);
    }

    /** Kind 4: the start-up finished, so the completer's future completes. */
    @Override
    public void onSuccess(Object result) {
        ((CallbackToFutureAdapter.Completer<Object>) b).set(null);
    }

    /** Kind 4: the start-up failed, and the completer's future fails with the same cause. */
    @Override
    public void onFailure(Throwable t) {
        ((CallbackToFutureAdapter.Completer<Object>) b).setException(t);
    }
}
