/*
 * Resume frame for MappingFlowCollector.emit. It stores the value a suspended call resumes with,
 * then calls emit again with itself as the continuation.
 */
package wrap;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.flow.mapping.MappingFlowCollector;

public final class EmitContinuation extends ContinuationImpl {
    public final MappingFlowCollector emitter;
    /**
     * Value the suspended call resumed with, stored before emit is entered again.
     */
    public Object result;
    public int label;

    public EmitContinuation(MappingFlowCollector emitter, Continuation frame) {
        super(frame);
        this.emitter = emitter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sets the resume flag before re-entering emit
        this.label |= Integer.MIN_VALUE;
        return emitter.emit(null, this);
    }
}
