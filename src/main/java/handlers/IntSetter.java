package handlers;

import D0.j0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import m1.s_2;

/**
 * Writes an int into target through j. Kinds 0 and 2 take the low 32 bits of s_2.p(), kind 1 takes
 * an Integer, and other kinds write only while target.g() is 0.
 */
public final class IntSetter implements Function1 {
    public final int kind;
    public final j0_2 target;

    public IntSetter(j0_2 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object o) {
        switch (kind) {
            case 0: {
                s_2 info = (s_2) o;
                // The mask keeps only the low 32 bits; e.g. 0x0000000A00000014 gives 20.
                int value = (int) (info.p() & 0xFFFFFFFFL);
                target.j(value);
                return Unit.INSTANCE;
            }
            case 1: {
                int value = ((Integer) o).intValue();
                target.j(value);
                return Unit.INSTANCE;
            }
            case 2: {
                s_2 info = (s_2) o;
                int value = (int) (info.p() & 0xFFFFFFFFL);
                target.j(value);
                return Unit.INSTANCE;
            }
            default: {
                s_2 info = (s_2) o;
                j0_2 counter = target;
                // Once g() returns nonzero, later calls leave target unchanged.
                if (counter.g() == 0) {
                    int value = (int) (info.p() & 0xFFFFFFFFL);
                    counter.j(value);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
