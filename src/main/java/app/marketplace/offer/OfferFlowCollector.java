/*
 * Holds the saved progress of MappingFlowCollector.emit while it is suspended. On resume it stores
 * the result, flags label, and calls emit on the same collector with itself as the continuation.
 */
package app.marketplace.offer;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.flow.mapping.MappingFlowCollector;

/** Suspend state of {@code MappingFlowCollector.emit}. */
public final class OfferFlowCollector extends ContinuationImpl {

    public Object result;
    public int label;
    public final MappingFlowCollector collector;

    public OfferFlowCollector(MappingFlowCollector mappingFlowCollector, Continuation continuation) {
        super(continuation);

        this.collector = mappingFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {

        this.result = obj;
        // The sign bit marks a call resumed through this continuation
        this.label |= Integer.MIN_VALUE;
        // The emitted value is null on resume; the collector's state for the pending emission
        // comes from this continuation.
        return this.collector.emit(null, this);
    }
}
