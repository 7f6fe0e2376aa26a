/*
 * Holds the suspended state of ConvertSuccessFragment.requestAppFeedback: result keeps the value
 * delivered on resume, label keeps the step counter, and invokeSuspend stores that value, sets the
 * sign bit of label, then calls requestAppFeedback again with this continuation.
 */
package app.convert.success;

import com.velravik.features.convert.success.ConvertSuccessFragment;

public final class ConvertSuccessContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final ConvertSuccessFragment fragment;

    public ConvertSuccessContinuation(ConvertSuccessFragment convertSuccessFragment, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.fragment = convertSuccessFragment;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Flags the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return this.fragment.requestAppFeedback(this);
    }
}
