package app.verification.samples;

import app.annotations.LazyAnnotationDescriptor;
import kotlin.jvm.functions.Function0;

/**
 * Deferred work picked by kind; kind 1 resolves a LazyAnnotationDescriptor's type from its
 * built-ins.
 */
public final class DispatchLambda implements Function0 {
    public final int kind;
    public final Object arg;

    public DispatchLambda(int kind, Object arg) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 1: {
                LazyAnnotationDescriptor descriptor = (LazyAnnotationDescriptor) arg;
                return descriptor.source.getBuiltInClassByFqName(descriptor.fqName).getDefaultType();
            }
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
