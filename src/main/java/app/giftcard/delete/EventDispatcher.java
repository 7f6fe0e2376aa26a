/*
 * A zero-argument callback bound to a DeleteGiftCardDialog posts a UiEvent, chosen by classId,
 * into the dialog's ActionViewModel.
 */
package app.giftcard.delete;

public final class EventDispatcher implements kotlin.jvm.functions.Function0 {
    public final int classId;
    public final DeleteGiftCardDialog dialog;

    public EventDispatcher(DeleteGiftCardDialog deleteGiftCardDialog, int i) {
        this.classId = i;
        this.dialog = deleteGiftCardDialog;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Case 0 posts CONFIRM, while 1 and every other value post DISMISS. setValue is the
        // synchronous LiveData setter, so invoke must run on the main thread.
        switch (this.classId) {
            case 0:
                ((ActionViewModel) this.dialog.viewModel.getValue()).events.setValue(UiEvent.CONFIRM);
                return kotlin.Unit.INSTANCE;
            case 1:
                ((ActionViewModel) this.dialog.viewModel.getValue()).events.setValue(UiEvent.DISMISS);
                return kotlin.Unit.INSTANCE;
            default:
                ((ActionViewModel) this.dialog.viewModel.getValue()).events.setValue(UiEvent.DISMISS);
                return kotlin.Unit.INSTANCE;
        }
    }
}
