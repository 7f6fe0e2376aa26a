/*
 * Continuation for FlowDispatcher.emit. On resume it keeps the delivered result, flags the label's
 * sign bit and calls emit again with itself. This lets emit carry on from its saved state instead
 * of starting over.
 */
package app.offer.bankaccounts;

import app.collect.FlowDispatcher;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectorContinuation extends ContinuationImpl {
    /**
     * The value delivered on resume, kept for emit to read.
     */
    public Object result;
    public int label;
    public final FlowDispatcher this$0;

    public FlowCollectorContinuation(FlowDispatcher flowDispatcher, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = flowDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the call as resumed from this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
