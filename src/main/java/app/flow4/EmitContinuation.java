/*
 * Resumption frame for MappingFlowCollector.emit. On resume it stores the incoming result and
 * calls emit again with itself, so emit picks up from the state kept in this frame.
 */
package app.flow4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.flow.mapping.MappingFlowCollector;

public final class EmitContinuation extends ContinuationImpl {
    /**
     * result holds the value this frame was resumed with, for emit to read when it continues.
     */
    public Object result;
    /**
     * labelBits is emit's resume point, and its sign bit serves as the resumed marker.
     */
    public int labelBits;
    public final MappingFlowCollector owner;

    public EmitContinuation(MappingFlowCollector $receiver, Continuation completion) {
        super(completion);
        this.owner = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the continuation as resumed before re-entering emit.
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
