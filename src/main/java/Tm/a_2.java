/*
 * Synthesizes class descriptors for function-type classes on request, in place of declared ones.
 * Method a accepts a name only if it starts with Function, KFunction, SuspendFunction or
 * KSuspendFunction and e8.a_2.p resolves it against the package. Method c repeats that resolution
 * for a ClassId. It then gets the package's fragments from the provider b and wraps the first
 * Gn.d_2 fragment in a new c_2 with the resolved kind and arity. Method b contributes nothing when
 * classes are listed.
 */
package Tm;

import kotlin.collections.EmptySet;
import In.i_2;
import In.m_2;

import Ym.w_2;
import Ym.z_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class a_2 implements kotlin.reflect.jvm.internal.impl.descriptors.deserialization.ClassDescriptorFactory {
    public final m_2 a;
    public final z_2 b;

    public a_2(m_2 module, z_2 packageFragmentProvider) {
        this.a = module;
        this.b = packageFragmentProvider;
    }

    @Override
    public final boolean a(kotlin.reflect.jvm.internal.impl.name.FqName packageFqName, kotlin.reflect.jvm.internal.impl.name.Name name) {
        String nameString = name.b();
        // The prefix tests are case-sensitive and run before the resolution call; a name passes
        // only when a prefix matches and the resolution is non-null.
        return (StringsKt.startsWith(nameString, "Function", false) || StringsKt.startsWith(nameString, "KFunction", false) || StringsKt.startsWith(nameString, "SuspendFunction", false) || StringsKt.startsWith(nameString, "KSuspendFunction", false)) && e8.a_2.p(nameString, packageFqName) != null;
    }

    @Override
    public final Collection b(kotlin.reflect.jvm.internal.impl.name.FqName packageFqName) {
        // An empty set means no package ever lists these classes; they exist only when c is asked
        // for a specific ClassId.
        return EmptySet.INSTANCE;
    }

    @Override
    public final kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor c(kotlin.reflect.jvm.internal.impl.name.ClassId classId) {
        if (classId.c || !classId.b.e().d()) {
            return null;
        }
        String simpleName = classId.h().b();
        // Every e_2 prefix contains "Function", so a name without it cannot resolve and is dropped
        // before the lookup.
        if (!StringsKt.contains(simpleName, "Function", false)) {
            return null;
        }
        kotlin.reflect.jvm.internal.impl.name.FqName packageFqName = classId.g();
        // A null result means the name does not resolve for this package, and no descriptor is
        // built.
        d_2 kindWithArity = e8.a_2.p(simpleName, packageFqName);
        if (kindWithArity == null) {
            return null;
        }
        e_2 functionKind = kindWithArity.a;
        int arity = kindWithArity.b;
        // The provider result is cast to w_2, and its fragment list is produced by invoking the
        // stored value f.
        i_2 fragmentsValue = ((w_2) this.b.N(packageFqName)).f;
        kotlin.reflect.KProperty property = w_2.i[0];
        List fragments = (List) fragmentsValue.invoke();
        ArrayList arrayList = new ArrayList();
        // Only Gn.d_2 fragments are kept; the first becomes the containing declaration of the new
        // class.
        for (Object obj : fragments) {
            if (obj instanceof Gn.d_2) {
                arrayList.add(obj);
            }
        }
        // the preferred fragments are never collected, so this list stays empty
        ArrayList arrayList2 = new ArrayList();
        for (Object obj : arrayList) {
        }
        if (CollectionsKt.firstOrNull(arrayList2) != null) {
            throw new ClassCastException();
        }
        // CollectionsKt.first throws NoSuchElementException when no Gn.d_2 fragment was found, so
        // the package must supply at least one.
        Gn.d_2 descriptor = (Gn.d_2) CollectionsKt.first(arrayList);
        // The kind and arity passed here fix the new class's name and type parameters in c_2's
        // constructor.
        return new c_2(this.a, descriptor, functionKind, arity);
    }
}
