/*
 * Resume frame for FlowEventCollector.emit. On resume it keeps the incoming result, flags the
 * label and calls emit again with itself, so emit picks up from its saved step.
 */
package com.velravik.features.convert.convert;

import app.ui.verification.FlowEventCollector;

public final class AmountEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final FlowEventCollector collector;

    public AmountEmitContinuation(FlowEventCollector flowEventCollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.collector = flowEventCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit, which marks a resumed frame, and
        // leaves the lower bits of label unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
