package app.pin;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PinThirdStepContinuation extends ContinuationImpl {
    public PinViewModel L$0;
    public Throwable L$1;
    public int label;
    public Object result;
    public final PinViewModel this$0;

    public PinThirdStepContinuation(PinViewModel pinViewModel, Continuation continuation) {
        super(continuation);
        this.this$0 = pinViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label marks the loadUserProfile call as a resume of this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadUserProfile(this);
    }
}
