/*
 * Keeps the state of a suspended MappingFlowCollector.emit call: on resumption it stores the
 * resumed value in result, sets the top bit of stateBits and calls emit again with null and
 * itself.
 */
package app.elredex;

import app.flow.mapping.MappingFlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public int stateBits;
    public final MappingFlowCollector collector;

    public EmitContinuation(MappingFlowCollector mappingFlowCollector, Continuation continuation) {
        super(continuation);
        this.collector = mappingFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
