package app.ui.compose4;

import P0.o_2;

import app.ui4.TimedLabelSection;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TimedComposableLambda implements Function2 {
    public final String label;
    public final long start;
    public final long end;
    public final o_2 modifier;
    public final int flags;

    public TimedComposableLambda(String label, long start, long end, o_2 modifier, int flags) {
        this.label = label;
        this.start = start;
        this.end = end;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // changedArg must be a non-null Integer and is otherwise unused; renderTimedLabel gets
        // flags with bit 0 set.
        D0.o_2 composer = (D0.o_2) composerArg;
        ((Integer) changedArg).getClass();
        int changedFlags = D0.d_2.S(this.flags | 1);
        long end = this.end;
        o_2 modifier = this.modifier;
        // start comes before end; both are longs, so swapping them still compiles unnoticed.
        TimedLabelSection.renderTimedLabel(this.label, this.start, end, modifier, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
