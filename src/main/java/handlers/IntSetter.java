package handlers;

import androidx.compose.runtime.MutableIntState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Writes an int into target through j. Kinds 0 and 2 take the low 32 bits (the height) of an IntSize's packed value, kind 1 takes
 * an Integer, and other kinds write only while target.getIntValue() is 0.
 */
public final class IntSetter implements Function1<Object, Unit> {
    public final int kind;
    public final MutableIntState target;

    public IntSetter(MutableIntState target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Unit invoke(Object o) {
        switch (kind) {
            case 0: {
                long info = IntSizes.packedValue(o);
                // The mask keeps only the low 32 bits; e.g. 0x0000000A00000014 gives 20.
                int value = (int) (info & 0xFFFFFFFFL);
                target.setIntValue(value);
                return Unit.INSTANCE;
            }
            case 1: {
                int value = ((Integer) o).intValue();
                target.setIntValue(value);
                return Unit.INSTANCE;
            }
            case 2: {
                long info = IntSizes.packedValue(o);
                int value = (int) (info & 0xFFFFFFFFL);
                target.setIntValue(value);
                return Unit.INSTANCE;
            }
            default: {
                long info = IntSizes.packedValue(o);
                MutableIntState counter = target;
                // Once g() returns nonzero, later calls leave target unchanged.
                if (counter.getIntValue() == 0) {
                    int value = (int) (info & 0xFFFFFFFFL);
                    counter.setIntValue(value);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
