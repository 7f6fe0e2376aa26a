/*
 * Loads one offer by id when invoked. The fragment and id are captured at construction, and each
 * call launches LoadOfferLambda in the view model's scope, so the load is cancelled when that view
 * model is cleared.
 */
package app.giftcard;

import androidx.lifecycle.ViewModelKt;

import com.velravik.featuremarketplace.addgiftcard.AddingGiftCardFragment;

import coroutines.CoroutineLauncher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class GiftCardLoadAction implements Function0 {
    public final AddingGiftCardFragment fragment;
    public final long giftCardId;

    public GiftCardLoadAction(AddingGiftCardFragment addingGiftCardFragment, long giftCardId) {
        this.fragment = addingGiftCardFragment;
        this.giftCardId = giftCardId;
    }

    @Override
    public final Object invoke() {
        GiftCardViewModel viewModel = this.fragment.getViewModel();
        long offerId = this.giftCardId;
        // Throws NullPointerException for a null view model before anything is launched.
        viewModel.getClass();
        CoroutineLauncher.launch(
                ViewModelKt.getViewModelScope(viewModel),
                null,
                null,
                new LoadOfferLambda(viewModel, offerId, null),
                3
        );
        return Unit.INSTANCE;
    }
}
