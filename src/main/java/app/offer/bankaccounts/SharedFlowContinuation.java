/*
 * Continuation for MappingFlowCollector.emit. On resume it saves the delivered result, sets the
 * label's sign bit and calls emit again with itself. This lets the collector's state machine
 * continue from where it suspended.
 */
package app.offer.bankaccounts;

import app.flow.mapping.MappingFlowCollector;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SharedFlowContinuation extends ContinuationImpl {
    /**
     * The value handed in on resume, stored for emit to pick up.
     */
    public Object result;
    public int label;
    public final MappingFlowCollector collector;

    public SharedFlowContinuation(MappingFlowCollector mappingFlowCollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.collector = mappingFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the call as resumed from this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
