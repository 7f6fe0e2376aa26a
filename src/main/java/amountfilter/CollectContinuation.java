/*
 * Resume point for a suspended MappingFlowCollector.emit call. It keeps the collector, records the
 * value the suspension resumed with, and then re-enters emit with itself.
 */
package amountfilter;

import app.flow.mapping.MappingFlowCollector;

public final class CollectContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final MappingFlowCollector collector;

    public Object result;
    public int flags;

    public CollectContinuation(MappingFlowCollector mappingFlowCollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.collector = mappingFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of flags before the call, and emit receives this same object, so the
        // bit is there to read when emit starts again.
        this.flags |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
