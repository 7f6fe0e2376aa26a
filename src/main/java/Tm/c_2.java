/*
 * Describes a synthetic function class for one kind and arity. The constructor names the class
 * from the kind's prefix plus the arity, creates its type constructor b_2 and member scope f_2,
 * and builds the type parameters P1 to Pn followed by R. Most overrides return fixed answers:
 * empty collections, null lookups, false flags, empty annotations and constant values. The
 * containing declaration is the package fragment that a_2 passes in, so the class has no source
 * declaration of its own.
 */
package Tm;

import kotlin.collections.EmptyList;
import In.m_2;

import kotlin.reflect.jvm.internal.impl.types.TypeConstructor;

import kotlin.reflect.jvm.internal.impl.builtins.StandardNames;

import Vm.O_2;
import Vm.W_2;
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import Vm.o_2;

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;

import Ym.N_2;
import Ym.i_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntRange;

public final class c_2 extends Ym.b_2 {
    /**
     * The fragment that k_4 reports as this class's container.
     */
    public final Gn.d_2 f;
    public final int h;
    /**
     * Immutable type-parameter list of size arity plus one, returned by t().
     */
    public final List k;
    public final f_2 j;
    public final m_2 e;
    public final e_2 g;
    public final b_2 i;
    /**
     * ClassId for kotlin.Function, built from the standard built-ins package name.
     */
    public static final kotlin.reflect.jvm.internal.impl.name.ClassId l = new kotlin.reflect.jvm.internal.impl.name.ClassId(StandardNames.BUILT_INS_PACKAGE_FQ_NAME, kotlin.reflect.jvm.internal.impl.name.Name.identifier("Function"));
    /**
     * ClassId for kotlin.reflect.KFunction.
     */
    public static final kotlin.reflect.jvm.internal.impl.name.ClassId m = new kotlin.reflect.jvm.internal.impl.name.ClassId(StandardNames.KOTLIN_REFLECT_FQ_NAME, kotlin.reflect.jvm.internal.impl.name.Name.identifier("KFunction"));

    public c_2(m_2 module, Gn.d_2 functionClassDescriptor, e_2 kind, int arity) {
        // kind.a(arity) supplies the class name; for example, kind Function with arity 2 gives
        // Function2.
        super(module, kind.a(arity));
        this.e = module;
        this.f = functionClassDescriptor;
        this.g = kind;
        this.h = arity;
        this.i = new b_2(this);
        this.j = new f_2(module, this);
        ArrayList arrayList = new ArrayList();
        // For arity 0 the range is empty and only R is added. For arity 2, P1 gets index 0, P2
        // gets index 1 and R gets index 2, each index taken from the list size at that moment.
        IntRange range = new IntRange(1, arity);
        ArrayList units = new ArrayList(CollectionsKt.collectionSizeOrDefault(range, 10));
        kotlin.collections.IntIterator it = range.iterator();
        while (it.hasNext()) {
            arrayList.add(N_2.p1(this, 2, kotlin.reflect.jvm.internal.impl.name.Name.identifier("P" + it.nextInt()), arrayList.size(), this.e));
            units.add(Unit.INSTANCE);
        }
        arrayList.add(N_2.p1(this, 3, kotlin.reflect.jvm.internal.impl.name.Name.identifier("R"), arrayList.size(), this.e));
        // toList copies the builder list, so k does not change even if arrayList is modified
        // later.
        this.k = CollectionsKt.toList(arrayList);
    }

    @Override
    public final Collection A() {
        return EmptyList.INSTANCE;
    }

    @Override
    public final W_2 I0() {
        return null;
    }

    @Override
    public final i_2 U() {
        return null;
    }

    @Override
    public final kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope V() {
        return Cn.m_2.b;
    }

    @Override
    public final O_2 e() {
        return O_2.a;
    }

    @Override
    public final int f() {
        return 4;
    }

    @Override
    public final kotlin.reflect.jvm.internal.impl.descriptors.TypeAliasDescriptor getVisibility() {
        return o_2.e;
    }

    @Override
    public final int m0() {
        return 2;
    }

    @Override
    public final boolean O0() {
        return false;
    }

    @Override
    public final boolean P() {
        return false;
    }

    @Override
    public final boolean S0() {
        return false;
    }

    @Override
    public final boolean E() {
        return false;
    }

    @Override
    public final List t() {
        return this.k;
    }

    @Override
    public final String toString() {
        // Prints just the class name, such as Function2, rather than a full package path.
        return getName().b();
    }

    @Override
    public final boolean z() {
        return false;
    }

    @Override
    public final TypeConstructor y() {
        // Always the same b_2 instance, created once in the constructor.
        return this.i;
    }

    @Override
    public final kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor X() {
        return null;
    }

    @Override
    public final DeclarationDescriptor k_4() {
        // Returns the package fragment chosen in a_2.c, not a declaring class.
        return this.f;
    }

    @Override
    public final boolean isExternal() {
        return false;
    }

    @Override
    public final boolean isInline() {
        return false;
    }

    @Override
    public final boolean isInner() {
        return false;
    }

    @Override
    public final boolean isValue() {
        return false;
    }

    @Override
    public final kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope d(kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner kotlinTypeRefiner) {
        // The same scope j is returned whatever refiner is passed.
        return this.j;
    }

    @Override
    public final Collection L() {
        return EmptyList.INSTANCE;
    }

    @Override
    public final Annotations getAnnotations() {
        return Wm.g_2.a;
    }
}
