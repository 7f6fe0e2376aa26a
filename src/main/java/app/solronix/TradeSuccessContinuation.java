/*
 * Coroutine continuation for TradeSuccessFragment.launchAppFeedback. When resumed it records the
 * incoming value, flags the label, and calls launchAppFeedback again with itself so the fragment's
 * suspended call continues where it stopped.
 */
package app.solronix;

import com.velravik.features.solronix.success.TradeSuccessFragment;

public final class TradeSuccessContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final TradeSuccessFragment fragment;

    /**
     * Last value handed to invokeSuspend.
     */
    public Object result;

    public int label;

    public TradeSuccessContinuation(TradeSuccessFragment tradeSuccessFragment, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.fragment = tradeSuccessFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the call as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        return this.fragment.launchAppFeedback(this);
    }
}
