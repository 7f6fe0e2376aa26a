/*
 * Holds the suspended state for MappingFlowCollector.emit: result stores the resumed value,
 * runCount serves as the step counter, and invokeSuspend sets its sign bit before re-entering emit
 * with a null value and this continuation.
 */
package app.flow5;

import app.flow.mapping.MappingFlowCollector;

public final class FlowCollectContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int runCount;
    public final MappingFlowCollector collector;

    public FlowCollectContinuation(MappingFlowCollector collector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Flags the continuation as resumed before re-entering the suspend function.
        this.runCount |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
