/*
 * Zero-argument callbacks for SaveGiftCardDialog that push a NavigationEvent into the dialog's
 * NavigationViewModel: index 0 posts error, and index 1 and every other index post loading.
 */
package app.events2;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewModelAction implements Function0 {
    public final int $index;
    public final SaveGiftCardDialog this$0;

    public ViewModelAction(SaveGiftCardDialog saveGiftCardDialog, int i) {
        this.$index = i;
        this.this$0 = saveGiftCardDialog;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        SaveGiftCardDialog dialog = this.this$0;
        switch (this.$index) {
            case 0: {
                // The view model is fetched through viewModelDelegate on every invoke rather than
                // held by this callback.
                NavigationViewModel viewModel = (NavigationViewModel) dialog.viewModelDelegate.getValue();
                NavigationEvent error = NavigationEvent.error;
                // MutableLiveData.setValue must be called on the main thread and throws otherwise,
                // so every branch of invoke must run there.
                viewModel._events.setValue(error);
                return Unit.INSTANCE;
            }
            case 1: {
                NavigationViewModel viewModel = (NavigationViewModel) dialog.viewModelDelegate.getValue();
                NavigationEvent loading = NavigationEvent.loading;
                viewModel._events.setValue(loading);
                return Unit.INSTANCE;
            }
            default: {
                NavigationViewModel viewModel = (NavigationViewModel) dialog.viewModelDelegate.getValue();
                NavigationEvent loading = NavigationEvent.loading;
                viewModel._events.setValue(loading);
                return Unit.INSTANCE;
            }
        }
    }
}
