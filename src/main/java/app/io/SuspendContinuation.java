package app.io;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import limit.ConcurrencyLimit;

public final class SuspendContinuation extends ContinuationImpl {
    public Object savedState;
    public ConcurrencyLimit limit;
    public Object result;
    public int label;
    public final BitmapLoader loader;

    public SuspendContinuation(BitmapLoader loader, Continuation completion) {
        super(completion);
        this.loader = loader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit of label is set before load runs again with this continuation; lower bits
        // keep their value.
        this.label |= 0x80000000;
        return this.loader.load(this);
    }
}
