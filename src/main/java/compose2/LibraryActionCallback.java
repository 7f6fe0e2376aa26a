package compose2;

// Library code: kotlin-reflect's type-building and substitution bodies (kinds 2 and 3, with their
// owner constructor) that R8 merged into ActionCallback, moved here as they stand. They call
// kotlin-reflect's renamed internals; nothing in the app calls them. Kept out of the build
// (build/exclude.txt).

import Cn.j_2;

import In.m_2;

import Jn.E_2;
import kotlin.reflect.jvm.internal.impl.types.TypeAttributes;
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor;
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor;

import Sn.l;

import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor;

import Ym.h_2;
import Ym.n_2;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * The n_2 constructor puts its first parameter in arg and its second in callback.
 */
final class LibraryActionCallback implements Function0 {
    public final int kind;
    public final Object arg;
    public final Object callback;

    public LibraryActionCallback(n_2 owner, Object arg, int kind) {
        this.kind = kind;
        this.arg = owner;
        this.callback = arg;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 2:
                // getClass() throws NullPointerException if TypeAttributes.b is null.
                TypeAttributes.b.getClass();
                TypeAttributes builders = TypeAttributes.c;
                TypeConstructor flow = ((h_2) this.arg).y();
                // An empty list and false are always passed here, and the result of E_2.d is
                // returned as is.
                List list = Collections.emptyList();
                Ym.f_2 f = new Ym.f_2(0, this);
                In.b_2 e = m_2.e;
                j_2 j = new j_2(e, f);
                Object result = E_2.d(j, builders, flow, list, false);

                return result;
            case 3:
                // Each element of the arg's l() collection is mapped through c_5 with callback, in
                // iteration order. An empty collection gives an empty l.
                l list2 = new l();
                Collection byComparison = (Collection) ((Ym.t_2) this.arg).l();
                Iterator iterator = byComparison.iterator();
                while (iterator.hasNext()) {
                    FunctionDescriptor next = (FunctionDescriptor) iterator.next();
                    Object substituted = next.c_5((TypeSubstitutor) this.callback);
                    list2.add(substituted);
                }
                return list2;
            default:
                return null;
        }
    }
}
