/*
 * Resume frame for ConvertAmountMapper.emit. When the coroutine resumes, it stores the result,
 * flags the label and calls emit again with itself.
 */
package com.velravik.features.convert.convert;

public final class ConvertRateEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final ConvertAmountMapper mapper;

    public ConvertRateEmitContinuation(ConvertAmountMapper convertAmountMapper, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.mapper = convertAmountMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is the resumed flag, and the OR keeps the remaining bits of label.
        this.label |= Integer.MIN_VALUE;
        return this.mapper.emit(null, this);
    }
}
