/*
 * Resumption frame for MappingFlowCollector.emit. It keeps the resume value in result and the step
 * in state, then calls emit again with a null value and itself as the continuation.
 */
package app.factory;

import app.flow.mapping.MappingFlowCollector;

public final class EmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int state;
    public final MappingFlowCollector collector;

    public EmitContinuation(MappingFlowCollector mappingFlowCollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.collector = mappingFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit to mark the call as a resumption.
        this.state |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
