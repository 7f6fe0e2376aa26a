/*
 * Holds the suspended state of FlowDispatcher.emit. When resumed, invokeSuspend stores the
 * delivered value in result, sets the sign bit of label to mark a resumption, and calls emit again
 * with this continuation and a null value.
 */
package app.analytics2;

import app.collect.FlowDispatcher;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public final FlowDispatcher flow;
    public int label;
    public Object result;

    public EmitContinuation(FlowDispatcher flowDispatcher, Continuation continuation) {
        super(continuation);
        this.flow = flowDispatcher;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
