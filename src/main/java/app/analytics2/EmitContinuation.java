package app.analytics2;

import app.collect.FlowDispatcher;
import app.coroutines.context.Continuation;
import app.coroutines.impl.ContinuationImpl;

/**
 * Resume frame for a suspended FlowDispatcher.emit call.
 */
public final class EmitContinuation extends ContinuationImpl {
    public final FlowDispatcher flow;
    public int label;
    public Object result;

    public EmitContinuation(FlowDispatcher flowDispatcher, Continuation continuation) {
        super(continuation);
        this.flow = flowDispatcher;
    }

    @Override // app.coroutines.impl.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resume, so emit continues from label rather than starting over.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
