/*
 * Records the outcome of one of two uploads on the fragment's view model, then recomputes its form
 * state. Variant 0 stores the purchase flag and the pending purchase id. Any other variant stores
 * the card image flag and the pending gift card id.
 */
package app.giftcard;

import com.velravik.featuremarketplace.addgiftcard.AddingGiftCardFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class GiftCardFormUpdater implements Function2 {
    public final int variant;
    public final AddingGiftCardFragment fragment;

    public GiftCardFormUpdater(AddingGiftCardFragment addingGiftCardFragment, int i) {
        this.variant = i;
        this.fragment = addingGiftCardFragment;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int mode = this.variant;
        // A null first argument throws NullPointerException on unboxing; the id may be null.
        boolean purchaseSent = ((Boolean) p1).booleanValue();
        String id = (String) p2;
        GiftCardViewModel viewModel;

        switch (mode) {
            case 0:
                viewModel = this.fragment.getViewModel();
                viewModel.uploadState.purchaseSent = purchaseSent;
                viewModel.pendingPurchaseId = id;

                // Recomputed after the flag and id are stored, with a null form argument, unlike
                // GiftCardFragmentCallback, which passes the chosen form.
                viewModel.formState.setValue(viewModel.isUploadRequired(null));
                return Unit.INSTANCE;

            default:
                viewModel = this.fragment.getViewModel();
                viewModel.uploadState.cardImageSent = purchaseSent;
                viewModel.pendingGiftCardId = id;

                viewModel.formState.setValue(viewModel.isUploadRequired(null));
                return Unit.INSTANCE;
        }
    }
}
