/*
 * Suspension frame for FlowDispatcher.emit. When resumed it stores the result, sets the sign bit
 * of label and re-enters emit with itself as the continuation.
 */
package app.collect;

public final class PageEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final FlowDispatcher this$0;

    public PageEmitContinuation(FlowDispatcher flowDispatcher, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = flowDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the call to emit as a resumption, not a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
