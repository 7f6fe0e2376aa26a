package app.ui.compose4;

import P0.o_2;

import app.ui4.LabelSection;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LabelledComposableLambda implements Function2 {
    public final String label;
    public final long duration;
    public final o_2 modifier;
    public final int flags;
    public final int extra;

    public LabelledComposableLambda(String label, long duration, o_2 modifier, int flags, int extra) {
        this.label = label;
        this.duration = duration;
        this.modifier = modifier;
        this.flags = flags;
        this.extra = extra;
    }

    /**
     * changedArg must be a non-null Integer or the cast throws; its value is ignored. renderLabel
     * gets flags with bit 0 set, then extra unchanged.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        D0.o_2 composer = (D0.o_2) composerArg;
        ((Integer) changedArg).getClass();
        int changedFlags = D0.d_2.S(this.flags | 1);
        o_2 modifier = this.modifier;
        int extra = this.extra;
        LabelSection.renderLabel(this.label, this.duration, modifier, composer, changedFlags, extra);
        return Unit.INSTANCE;
    }
}
