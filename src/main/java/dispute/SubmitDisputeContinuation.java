/*
 * Continuation for DisputeViewModel.startDispute: it keeps the last result and re-enters
 * startDispute with itself when resumed.
 */
package dispute;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SubmitDisputeContinuation extends ContinuationImpl {
    public DisputeViewModel L$0;
    public Object result;
    public int label;
    public final DisputeViewModel this$0;

    public SubmitDisputeContinuation(DisputeViewModel disputeViewModel, Continuation completion) {
        super(completion);
        this.this$0 = disputeViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks the call as a resume, so startDispute can tell it
        // apart from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.startDispute(this);
    }
}
