/*
 * Saves the progress of a suspended SolroNixViewModel.uploadAttachments call, so it can continue
 * when the coroutine resumes.
 */
package app.elredex;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation of SolroNixViewModel.uploadAttachments; stores the resumed result and re-enters it.
public final class StateContinuation extends ContinuationImpl {

    public final SolroNixViewModel owner;
    public int label;


    /**
     * owner2 and result are not set by the constructor and start as null.
     */
    public SolroNixViewModel owner2;
    public Object result;
    public StateContinuation(SolroNixViewModel owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit of label is added before uploadAttachments is re-entered with null and
        // this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.uploadAttachments(null, this);
    }
}
