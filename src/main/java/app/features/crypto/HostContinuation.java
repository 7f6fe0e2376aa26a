/*
 * Continuation object that carries refreshKycStatus's progress on a HomeViewModel across
 * suspension points.
 */
package app.features.crypto;

public final class HostContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public HomeViewModel host;
    public Object result;
    public int label;
    public final HomeViewModel this$0;

    public HostContinuation(HomeViewModel homeViewModel, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = homeViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The result is saved and label's top bit set before re-entering refreshKycStatus with
        // this same object.
        this.label |= 0x80000000;
        return this.this$0.refreshKycStatus(this);
    }
}
