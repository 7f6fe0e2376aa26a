/*
 * Coroutine continuation for FlowDispatcher.emit: on resumption it keeps the value passed in and
 * re-enters emit with itself as the continuation, so the suspended call resumes from its saved
 * state.
 */
package app.solronix;

import app.collect.FlowDispatcher;

public final class EmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final FlowDispatcher dispatcher;

    /**
     * Value last passed to invokeSuspend on resumption.
     */
    public Object result;

    public int label;

    public EmitContinuation(FlowDispatcher flowDispatcher, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.dispatcher = flowDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the call as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        return this.dispatcher.emit(null, this);
    }
}
