/*
 * Continuation frame for a suspended CaseMappingCollector.emit call. It stores the resumed result,
 * sets label's sign bit, and re-enters emit with itself so the paused call can continue.
 */
package app.paging;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.flow6.CaseMappingCollector;

public final class PagerEmitContinuation extends ContinuationImpl {
    public final CaseMappingCollector flow;
    public Object result;
    public int label;

    public PagerEmitContinuation(CaseMappingCollector collector, Continuation continuation) {
        super(continuation);
        this.flow = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
