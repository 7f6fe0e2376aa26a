/*
 * Second continuation type for FilteringFlowCollector.emit, holding the label and the resumed
 * result of one suspended call.
 */
package app.elredex;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation of FilteringFlowCollector.emit; stores the resumed result and re-enters emit.
public final class EmitContinuation2 extends ContinuationImpl {

    public final FilteringFlowCollector receiver;
    public int label;

    public Object result;

    public EmitContinuation2(FilteringFlowCollector receiver, Continuation completion) {
        super(completion);
        this.receiver = receiver;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit of label changes, so its low bits are kept before emit runs again with
        // null and this object.
        this.label |= Integer.MIN_VALUE;
        return this.receiver.emit(null, this);
    }
}
