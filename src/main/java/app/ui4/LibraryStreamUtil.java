package app.ui4;

// Library code: kotlin-reflect's built-in class mapping (JvmBuiltInsCustomizer / SpecialBuiltinMembers
// bodies) that R8 merged into StreamUtil, moved here as they stand. They call kotlin-reflect's
// renamed internals; nothing in the app calls them. Kept out of the build (build/exclude.txt).

import java.util.ArrayDeque;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

abstract class LibraryStreamUtil {
    /**
     * Returns the JVM name for a mappable class whose owner resolves through one of the two lookup
     * tables. Otherwise it returns null.
     */
    public static final String mappedName(kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor jClass) {
        boolean isMappable = kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns.z(jClass);
        String name = null;
        kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor mappedClass;
        if (isMappable) {
            mappedClass = toMappedClass(jClass);
        } else {
            mappedClass = null;
        }

        if (mappedClass != null) {
            kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor owner = zn.e_2.i(mappedClass);
            if (owner != null) {
                if (owner instanceof Vm.L_2) {
                    kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns.z(owner);
                    kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor overridden = zn.e_2.b(zn.e_2.i(owner), dn.j_2.l);
                    if (overridden != null) {
                        // The lookup key is zn.e_2.g of the overridden descriptor. A missing key
                        // leaves name null.
                        kotlin.reflect.jvm.internal.impl.name.Name jvmName = (kotlin.reflect.jvm.internal.impl.name.Name) ((Map) dn.i_2.a).get(zn.e_2.g(overridden));
                        if (jvmName != null) {
                            name = jvmName.b();
                        }
                    }
                } else if (owner instanceof Ym.J_2) {
                    int ignored = dn.e_2.l;
                    Ym.J_2 function = (Ym.J_2) owner;
                    LinkedHashMap namesBySignature = jvm.signatures.N_2.i;
                    String signature = A7_2.c(function);
                    kotlin.reflect.jvm.internal.impl.name.Name jvmName;
                    // Without a signature there is nothing to look up, so name stays null.
                    if (signature == null) {
                        jvmName = null;
                    } else {
                        jvmName = (kotlin.reflect.jvm.internal.impl.name.Name) namesBySignature.get(signature);
                    }
                    if (jvmName != null) {
                        name = jvmName.b();
                    }
                }
            }
        }
        return name;
    }

    /**
     * Returns null unless the descriptor's name, or that of zn.e_2.i applied to it, is in one of
     * the two name sets.
     */
    public static final kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor toMappedClass(kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor descriptor) {
        kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor mappedClass = null;

        boolean isMapped = jvm.signatures.N_2.j.contains(descriptor.getName())
                || dn.i_2.d.contains(zn.e_2.i(descriptor).getName());

        if (!isMapped) {
            return null;
        }

        // Vm.L_2 and Vm.K_2 share one lookup table, and Ym.J_2 uses the other. Any other kind
        // yields null.
        if (descriptor instanceof Vm.L_2 || descriptor instanceof Vm.K_2) {
            mappedClass = zn.e_2.b(descriptor, jvm.signatures.H_2.l);
        } else if (descriptor instanceof Ym.J_2) {
            mappedClass = zn.e_2.b(descriptor, jvm.signatures.I_2.l);
        }

        return mappedClass;
    }

    /**
     * Reports whether member's containing type is a supertype of some class in the chain starting
     * at descriptor. The first class that reaches it decides the result.
     */
    public static final boolean isOverriddenIn(kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor descriptor, kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor member) {
        // The cast fails with ClassCastException if member's container is not a kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor.
        kotlin.reflect.jvm.internal.impl.types.KotlinType receiverType = ((kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor) member.k_4()).q();

        // Follows vn.e_2.j until it returns null. fn.c_2 entries are skipped without inspecting
        // their supertypes.
        for (kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor current = vn.e_2.j(descriptor); current != null; current = vn.e_2.j(current)) {
            if (current instanceof fn.c_2) {
                continue;
            }

            kotlin.reflect.jvm.internal.impl.types.SimpleType currentType = current.q();
            Jn.i0_2 supertype = null;
            // A null type stops here: either the call throws or the throw null does.
            if (currentType == null) {
                Kn.h_2.b(0);
                throw null;
            }
            if (receiverType == null) {
                Kn.h_2.b(1);
                throw null;
            }

            // Breadth-first walk over the supertypes until the receiver's type constructor is reached.
            ArrayDeque deque = new ArrayDeque<>();
            // Each node keeps its parent link, so a match can be rebuilt back down the path it was
            // reached by.
            deque.add(new Kn.o_2(currentType, null));

            kotlin.reflect.jvm.internal.impl.types.TypeConstructor targetConstructor = receiverType.p();
            while (!deque.isEmpty()) {
                Kn.o_2 node = (Kn.o_2) deque.poll();
                kotlin.reflect.jvm.internal.impl.types.KotlinType type = node.a;

                kotlin.reflect.jvm.internal.impl.types.TypeConstructor typeConstructor = type.p();
                if (typeConstructor == null) {
                    Kn.h_2.a(3);
                    throw null;
                }
                if (targetConstructor == null) {
                    Kn.h_2.a(4);
                    throw null;
                }

                // On a mismatch, all direct supertypes are enqueued. The first match polled ends
                // the search.
                if (!typeConstructor.equals(targetConstructor)) {
                    for (kotlin.reflect.jvm.internal.impl.types.KotlinType next : (Collection<kotlin.reflect.jvm.internal.impl.types.KotlinType>) typeConstructor.j()) {
                        deque.add(new Kn.o_2(next, node));
                    }
                    continue;
                }

                boolean nullable = type.r();
                // Walks from the match back to the start, substituting each level's arguments into
                // type. Nullability accumulates along the way.
                for (Kn.o_2 parent = node.b; parent != null; parent = parent.b) {
                    kotlin.reflect.jvm.internal.impl.types.KotlinType parentType = parent.a;
                    Iterable arguments = (Iterable) parentType.j();
                    boolean isCollection = arguments instanceof Collection;
                    Jn.f_2 substitutionFactory = Jn.V_2.b;

                    boolean needsCapture = false;
                    // An empty argument collection never needs capture. Any argument whose a() is
                    // not 1 sends the substitution through c6.l4_2.d first.
                    if (!isCollection || !((Collection) arguments).isEmpty()) {
                        for (Object argument : arguments) {
                            if (((kotlin.reflect.jvm.internal.impl.types.TypeProjection) argument).a() != 1) {
                                needsCapture = true;
                                break;
                            }
                        }
                    }
                    if (needsCapture) {
                        type = (kotlin.reflect.jvm.internal.impl.types.KotlinType) f7_2.a(kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor.e(c6.l4_2.d(substitutionFactory.f(parentType.p(), parentType.j()))).h(1, type)).b;
                    } else {
                        type = kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor.e(substitutionFactory.f(parentType.p(), parentType.j())).h(1, type);
                    }

                    nullable = nullable || parentType.r();
                }

                kotlin.reflect.jvm.internal.impl.types.TypeConstructor t_3 = type.p();
                if (t_3 == null) {
                    Kn.h_2.a(3);
                    throw null;
                }

                // Substitution must not change the type constructor. If it does, the search aborts
                // with an AssertionError.
                if (!t_3.equals(targetConstructor)) {
                    throw new AssertionError(
                            "Type constructors should be equals!\n" +
                                    "substitutedSuperType: " + Kn.h_2.o(t_3) +
                                    ", \n\nsupertype: " + Kn.h_2.o(targetConstructor) +
                                    " \n" + t_3.equals(targetConstructor));
                }

                supertype = Jn.g0_2.i(type, nullable);
                break;
            }

            // Returns false when no class in the chain reaches the member's type.
            if (supertype != null) {
                return !kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns.z(current);
            }
        }

        return false;
    }
}
