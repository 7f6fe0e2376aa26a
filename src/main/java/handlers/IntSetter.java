package handlers;

import androidx.compose.runtime.MutableIntState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import m1.s_2;

/**
 * Writes an int into target through j. Kinds 0 and 2 take the low 32 bits of s_2.p(), kind 1 takes
 * an Integer, and other kinds write only while target.getIntValue() is 0.
 */
public final class IntSetter implements Function1 {
    public final int kind;
    public final MutableIntState target;

    public IntSetter(MutableIntState target, int kind) {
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
                target.setIntValue(value);
                return Unit.INSTANCE;
            }
            case 1: {
                int value = ((Integer) o).intValue();
                target.setIntValue(value);
                return Unit.INSTANCE;
            }
            case 2: {
                s_2 info = (s_2) o;
                int value = (int) (info.p() & 0xFFFFFFFFL);
                target.setIntValue(value);
                return Unit.INSTANCE;
            }
            default: {
                s_2 info = (s_2) o;
                MutableIntState counter = target;
                // Once g() returns nonzero, later calls leave target unchanged.
                if (counter.getIntValue() == 0) {
                    int value = (int) (info.p() & 0xFFFFFFFFL);
                    counter.setIntValue(value);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
