/*
 * Resumption frame for a suspended MappingFlowCollector.emit call: when resumed, it stores the
 * incoming result, sets the sign bit of labelBits to mark the resumption, and re-enters emit with
 * a null value and itself.
 */
package app.flow.builders;

import kotlin.coroutines.Continuation;

import app.flow.mapping.MappingFlowCollector;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation extends ContinuationImpl {
    public Object result;
    public int labelBits;
    public final MappingFlowCollector collector;

    public FlowEmitContinuation(MappingFlowCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
