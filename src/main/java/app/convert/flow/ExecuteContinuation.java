/*
 * Saves the progress of a suspended EventCollector.handleSendoutResult call, so it can carry on
 * when the coroutine resumes.
 */
package app.convert.flow;

import app.convert.state.ConvertState;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.events.EventCollector;

// Continuation of EventCollector.handleSendoutResult; stores the resumed result and re-enters it.
public final class ExecuteContinuation extends ContinuationImpl {

    public final EventCollector receiver;
    public int label;

    public Object result;
    /**
     * owner and session are not set by the constructor and stay null until they are assigned from
     * outside.
     */
    public EventCollector owner;

    public ConvertState session;

    public ExecuteContinuation(EventCollector receiver, Continuation completion) {
        super(completion);
        this.receiver = receiver;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit is added, so the low bits of label survive when handleSendoutResult is
        // re-entered with null and this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.receiver.handleSendoutResult(null, this);
    }
}
