package app.ui4;

// Library code: a kotlin-reflect descriptor lookup (type alias of a constructor descriptor, cached
// first) that R8 merged into CloseableUtil, moved here as it stands. It calls kotlin-reflect's
// renamed internals; nothing in the app calls it. Kept out of the build (build/exclude.txt).

abstract class LibraryCloseableUtil {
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
}
