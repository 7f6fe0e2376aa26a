/*
 * Member scope of a c_2 class whose function list depends on the class kind. Function and
 * SuspendFunction each get a single member from ConstructorBuilder, differing only in the boolean
 * flag. KFunction and KSuspendFunction get an empty list.
 */
package Tm;

import kotlin.collections.EmptyList;
import Cn.h_2;

import In.m_2;

import app.ui.components2.ConstructorBuilder;

import java.util.Collections;
import java.util.List;


public final class f_2 extends h_2 {

    public f_2(m_2 module, Ym.b_2 classDescriptor) {
        super(module, classDescriptor);
    }

    @Override
    public final List h() {
        // The cast fails unless this scope was built around a c_2, as c_2's constructor does.
        c_2 functionClassDescriptor = (c_2) this.b;
        // Ordinals follow e_2's declaration order: 0 is Function, 1 is SuspendFunction, and 2 and
        // 3 are the reflection kinds.
        int ordinal = functionClassDescriptor.g.ordinal();
        if (ordinal == 0) {
            return Collections.singletonList(ConstructorBuilder.build(functionClassDescriptor, false));
        }
        if (ordinal != 1) {
            return EmptyList.INSTANCE;
        }
        return Collections.singletonList(ConstructorBuilder.build(functionClassDescriptor, true));
    }
}
