/*
 * Holds the saved state of a suspended PagedItemCollector.emit call. Resuming it stores the result
 * and calls emit again, passing this object.
 */
package app.compose.content;

import app.features.events.PagedItemCollector;

public final class FlowEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final PagedItemCollector collector;

    public FlowEmitContinuation(PagedItemCollector pagedItemCollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.collector = pagedItemCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit of label marks the call as a resumption rather than a first entry
        // into emit.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
