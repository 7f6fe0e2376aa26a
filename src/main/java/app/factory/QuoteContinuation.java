/*
 * Resumption frame for LightningInvoiceViewModel.createInvoice. invokeSuspend stores the resume
 * value in result, flags state and calls createInvoice on the owner given at construction, passing
 * itself.
 */
package app.factory;

public final class QuoteContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public LightningInvoiceViewModel savedOwner;
    public Object result;
    public int state;

    /**
     * Fixed at construction, so every resume goes back to this same view model.
     */
    public final LightningInvoiceViewModel cachedOwner;

    public QuoteContinuation(LightningInvoiceViewModel lightningInvoiceViewModel, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.cachedOwner = lightningInvoiceViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit to mark the call as a resumption.
        this.state |= Integer.MIN_VALUE;
        return cachedOwner.createInvoice(this);
    }
}
