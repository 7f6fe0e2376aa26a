package app.ui4;

import app.util2.ExceptionSuppressor;
import java.io.Closeable;

public abstract class CloseableUtil {
    /**
     * A null closeable does nothing. A close failure propagates when throwable is null. Otherwise
     * it is attached to throwable as suppressed and swallowed.
     */
    public static final void closeWithSuppressed(Closeable closeable, Throwable throwable) {
        try {
            if (closeable != null) {
                if (throwable == null) {
                    closeable.close();
                } else {
                    try {
                        closeable.close();
                    } catch (Throwable orig) {
                        ExceptionSuppressor.addSuppressed(throwable, orig);
                    }

                }
            }
        } catch (Throwable throwable1) {
            throw sneakyThrow(throwable1);
        }
    }

    /**
     * Null is rejected. Otherwise the cached mapping in dn.s_2.d is preferred, with Vm.o_2.g as
     * the fallback.
     */
    public static final kotlin.reflect.jvm.internal.impl.descriptors.TypeAliasDescriptor resolveDescriptor(Vm.b0_2 descriptor) {
        if (descriptor == null) {
            dn.s_2.a(4);
            throw null;
        }

        kotlin.reflect.jvm.internal.impl.descriptors.TypeAliasDescriptor ownerTypeAliasDescriptor = (kotlin.reflect.jvm.internal.impl.descriptors.TypeAliasDescriptor) dn.s_2.d
                .get(descriptor);

        if (ownerTypeAliasDescriptor != null) {
            return ownerTypeAliasDescriptor;
        }
        return Vm.o_2.g(descriptor);
    }

    /**
     * Erasure lets checked exceptions escape undeclared. It never returns, so callers can write
     * throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
