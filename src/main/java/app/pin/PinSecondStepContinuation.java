/*
 * Suspension frame for PinViewModel.verifyCipher. Resuming records the result and flags label's
 * sign bit so the method knows it is continuing. It then calls verifyCipher again with a null
 * argument and this frame.
 */
package app.pin;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PinSecondStepContinuation extends ContinuationImpl {
    public PinViewModel L$0;
    public int label;
    public Object result;
    public final PinViewModel this$0;

    public PinSecondStepContinuation(PinViewModel pinViewModel, Continuation continuation) {
        super(continuation);
        this.this$0 = pinViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.verifyCipher(null, this);
    }
}
