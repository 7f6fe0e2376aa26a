/*
 * Continuation frame for a suspended FlowDispatcher.emit call. It records the resumed result, sets
 * label's sign bit, and re-enters emit with itself so the paused emission can continue.
 */
package app.paging;

import app.collect.FlowDispatcher;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PageCollectContinuation extends ContinuationImpl {
    public final FlowDispatcher flow;
    public Object result;
    public int label;

    public PageCollectContinuation(FlowDispatcher dispatcher, Continuation continuation) {
        super(continuation);
        this.flow = dispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
