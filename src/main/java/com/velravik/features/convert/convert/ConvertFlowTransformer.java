package com.velravik.features.convert.convert;

import Yn.H0_2;

import kotlin.Unit;

public final class ConvertFlowTransformer implements Yn.j_2 {
    public final int kind;
    public final Yn.j_2 source;

    public ConvertFlowTransformer(Yn.j_2 source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object collect(Yn.k_2 collector, wm.c_2 continuation) {
        // Kinds map to mapper modes: 0 to 2, 1 to 0, anything else to 1, and each expects a
        // different source type.
        switch (this.kind) {
            case 0:
                {
                    ConvertAmountMapper convertAmountMapper = new ConvertAmountMapper(collector, 2);
                    Object collect = ((Yn.h0_2) this.source).collect(convertAmountMapper, continuation);
                    // The suspension marker is passed up unchanged; any other result means
                    // collection finished.
                    return collect != xm.a_2.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect;
                }
            case 1:
                {
                    ConvertAmountMapper convertAmountMapper = new ConvertAmountMapper(collector, 0);
                    ((Yn.n0_2) this.source).collect(convertAmountMapper, continuation);
                    return xm.a_2.COROUTINE_SUSPENDED;
                }
            default:
                {
                    ConvertAmountMapper convertAmountMapper = new ConvertAmountMapper(collector, 1);
                    ((H0_2) this.source).collect(convertAmountMapper, continuation);
                    return xm.a_2.COROUTINE_SUSPENDED;
                }
        }
    }
}
