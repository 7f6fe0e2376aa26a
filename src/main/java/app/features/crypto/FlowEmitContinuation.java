/*
 * Resumes a suspended MappingFlowCollector.emit. It stores the resumed value, sets the sign bit of
 * label as a resume flag, and re-enters emit with a null value and this continuation.
 */
package app.features.crypto;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.flow.mapping.MappingFlowCollector;

public final class FlowEmitContinuation extends ContinuationImpl {
    public final MappingFlowCollector collector;
    public int label;
    public Object result;

    public FlowEmitContinuation(MappingFlowCollector collector, Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.collector.emit(null, this);
    }
}
