/*
 * Holds the suspended state of TradeAttachmentPreviewViewModel.loadAttachment. When resumed,
 * invokeSuspend saves the delivered value in result, marks label with its sign bit, and re-enters
 * loadAttachment on owner with itself as the continuation. L$0 keeps a view model reference across
 * the suspension.
 */
package app.analytics2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RetryContinuation extends ContinuationImpl {
    public TradeAttachmentPreviewViewModel L$0;
    public int label;
    public final TradeAttachmentPreviewViewModel owner;
    public Object result;

    public RetryContinuation(TradeAttachmentPreviewViewModel tradeAttachmentPreviewViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.owner = tradeAttachmentPreviewViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadAttachment(this);
    }
}
