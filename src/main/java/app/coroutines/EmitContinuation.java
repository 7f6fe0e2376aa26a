/*
 * Continuation state object that resumes a suspended emit call on a FlowDispatcher.
 */
package app.coroutines;

import app.collect.FlowDispatcher;

public final class EmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final FlowDispatcher collector;

    public EmitContinuation(FlowDispatcher flowEmitter, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.collector = flowEmitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resumed result is kept here for emit to read back when it continues.
        this.result = obj;
        // Setting the sign bit on label follows the Kotlin coroutine convention for flagging a
        // resumed call, so emit resumes its state machine instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
