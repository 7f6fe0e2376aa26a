/*
 * Suspension frame for PinViewModel.clearProfile. On resume it saves the result, sets the sign bit
 * of label to mark a resumption and calls clearProfile again with itself.
 */
package app.pin;

public final class PinFourthStepContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public PinViewModel L$0;
    public int label;
    public Object result;
    public final PinViewModel this$0;

    public PinFourthStepContinuation(PinViewModel pinViewModel, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = pinViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.clearProfile(this);
    }
}
