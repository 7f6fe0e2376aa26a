/*
 * Holds the suspension state for PagedItemCollector.emit. On resume it stores the result in L$0,
 * sets label's top bit and calls emit again with a null item and itself as the continuation.
 */
package app.features.events;

public final class EmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object L$0;
    public int label;
    public final PagedItemCollector this$0;

    public EmitContinuation(PagedItemCollector pagedItemCollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = pagedItemCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.L$0 = obj;
        this.label |= 0x80000000;
        return this.this$0.emit(null, this);
    }
}
