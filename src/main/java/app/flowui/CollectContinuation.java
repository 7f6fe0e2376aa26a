package app.flowui;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation wrapper used to route {@code emit()}. Allows the outer flow collector to resume execution
 * at the appropriate suspension point.
 */
public final class CollectContinuation extends ContinuationImpl {

    /** Cached result temporarily stored between suspension and resume. */
    public Object result;

    /** Bitmask used to set the sign bit and trigger resumption. */
    public int label;

    /** Reference to the flow collector that initiated suspension. */
    public final ConditionalFlowCollector emitter;

    public CollectContinuation(
            ConditionalFlowCollector emitter,
            Continuation continuation
    ) {
        super(continuation);
        this.emitter = emitter;
    }

    /**
     * Receives suspension result and resumes emit processing directly at the collector level.
     */
    @Override
    public final Object invokeSuspend(
            Object result
    ) {
        // Stored first so emit can read the outcome once it resumes.
        this.result = result;
        // The sign bit tells emit that this call resumes an earlier suspension. The value is null
        // because the outcome travels in result.
        this.label = label | Integer.MIN_VALUE;
        return emitter.emit(null, this);
    }
}
