/*
 * Holds the resume state for MappingFlowCollector.emit. When resumed, it stores the result, sets
 * the sign bit of switching_field, and calls emit again with a null value and itself as the
 * continuation.
 */
package app.lightning.deposit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.flow.mapping.MappingFlowCollector;

public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public int switching_field;
    public final MappingFlowCollector $emitter;

    public EmitContinuation(MappingFlowCollector mappingFlowCollector, Continuation continuation) {
        super(continuation);
        this.$emitter = mappingFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.switching_field |= Integer.MIN_VALUE;
        return this.$emitter.emit(null, this);
    }
}
