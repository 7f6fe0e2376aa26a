/*
 * Suspension frame for PinViewModel.loadSavedPin. Resuming stores the result and sets the sign bit
 * of label so the call is treated as a resumption. It then calls loadSavedPin again with this
 * frame.
 */
package app.pin;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PinFirstStepContinuation extends ContinuationImpl {
    public PinViewModel L$0;
    public int label;
    public Object result;
    public final PinViewModel this$0;

    public PinFirstStepContinuation(PinViewModel pinViewModel, Continuation continuation) {
        super(continuation);
        this.this$0 = pinViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadSavedPin(this);
    }
}
