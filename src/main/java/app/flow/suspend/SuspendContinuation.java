/*
 * Holds the resume state for the suspending launchAppFeedback on SelriRoSuccessFragment. When
 * resumed, it stores the incoming result, sets the sign bit of switching_field, and calls that
 * static method again with the fragment and itself.
 */
package app.flow.suspend;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public Object result;
    public int switching_field;
    public final SelriRoSuccessFragment this$0;

    public SuspendContinuation(SelriRoSuccessFragment selriRoSuccessFragment, Continuation continuation) {
        super(continuation);
        this.this$0 = selriRoSuccessFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.switching_field |= Integer.MIN_VALUE;
        return SelriRoSuccessFragment.launchAppFeedback(this.this$0, this);
    }
}
