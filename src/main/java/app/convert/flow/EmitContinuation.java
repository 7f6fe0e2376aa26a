/*
 * Saves the progress of a suspended MappingFlowCollector.emit call, so emit can carry on once the
 * coroutine resumes.
 */
package app.convert.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.flow.mapping.MappingFlowCollector;

// Continuation of MappingFlowCollector.emit; stores the resumed result and re-enters emit.
public final class EmitContinuation extends ContinuationImpl {

    public final MappingFlowCollector receiver;

    public int label;

    public Object result;

    public EmitContinuation(MappingFlowCollector receiver, Continuation completion) {
        super(completion);
        this.receiver = receiver;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing in the sign bit keeps the low bits of label as they were, and emit then runs
        // again with a null value and this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.receiver.emit(null, this);
    }
}
