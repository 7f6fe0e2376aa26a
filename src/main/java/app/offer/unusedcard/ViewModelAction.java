/*
 * Binds an UnusedGiftCardsBottomSheetDialogFragment to three no-argument callbacks selected by
 * kind: two post navigation events on the fragment's view model, and the third returns the
 * fragment's view model factory.
 */
package app.offer.unusedcard;

import kotlin.reflect.KProperty;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import viewmodel.ViewModelFactory;

public final class ViewModelAction implements Function0 {
    public final int kind;
    public final UnusedGiftCardsBottomSheetDialogFragment owner;

    public ViewModelAction(UnusedGiftCardsBottomSheetDialogFragment unusedGiftCardsBottomSheetDialogFragment, int i) {
        this.kind = i;
        this.owner = unusedGiftCardsBottomSheetDialogFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        UnusedGiftCardsBottomSheetDialogFragment unusedGiftCardsBottomSheetDialogFragment = this.owner;
        // Kind 0 posts the shared ResetAction; kind 1 posts a new CardItem built from the view
        // model's current selectedCardId; any other kind returns the factory.
        switch (i) {
            case 0:
                KProperty[] kPropertyArr = UnusedGiftCardsBottomSheetDialogFragment.dataModelProperties;
                UnusedGiftCardsBottomSheetDialogViewModel viewModel = unusedGiftCardsBottomSheetDialogFragment.getViewModelDelegate();
                ResetAction action = ResetAction.INSTANCE;
                viewModel.navigationEvent.setValue(action);
                return Unit.INSTANCE;
            case 1:
                KProperty[] kPropertyArr2 = UnusedGiftCardsBottomSheetDialogFragment.dataModelProperties;
                UnusedGiftCardsBottomSheetDialogViewModel viewModel2 = unusedGiftCardsBottomSheetDialogFragment.getViewModelDelegate();
                // A fresh CardItem is made on each call, so the id is read when invoked, not when
                // this action is built.
                CardItem action2 = new CardItem(viewModel2.selectedCardId);
                viewModel2.navigationEvent.setValue(action2);
                return Unit.INSTANCE;
            default:
                ViewModelFactory viewModelFactory = unusedGiftCardsBottomSheetDialogFragment.adapter;
                // Returns null when the fragment's adapter field has not been set.
                if (viewModelFactory == null) {
                    return null;
                }
                return viewModelFactory;
        }
    }
}
