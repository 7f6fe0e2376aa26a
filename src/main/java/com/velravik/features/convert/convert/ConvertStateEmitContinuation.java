package com.velravik.features.convert.convert;

public final class ConvertStateEmitContinuation extends ym.c_2 {
    public Object result;
    public int label;
    public final ConvertAmountMapper mapper;

    public ConvertStateEmitContinuation(ConvertAmountMapper convertAmountMapper, wm.c_2 continuation) {
        super(continuation);
        this.mapper = convertAmountMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the sign bit, keeping the lower label bits, then calls emit again with this
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return this.mapper.emit(null, this);
    }
}
