/*
 * Continuation frame for a suspended CaseMappingCollector.emit call. It stores the resumed result
 * and label, then re-enters emit with itself so the paused call can continue.
 */
package app.convert.state;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.flow6.CaseMappingCollector;

public final class FlowEmitContinuation extends ContinuationImpl {
    public final CaseMappingCollector flow;
    public Object result;
    public int label;

    public FlowEmitContinuation(CaseMappingCollector collector, Continuation continuation) {
        super(continuation);
        this.flow = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label marks the frame as resumed, for emit to read.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
