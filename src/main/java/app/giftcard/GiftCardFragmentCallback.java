/*
 * Backs the one-argument callbacks of the add-gift-card fragment, chosen by a fixed variant:
 * choosing a gift card form, sending an event, closing the offer sheet and editing the code.
 * Choosing a form updates selectedForm, then the highlighted entry list, then the upload URLs,
 * then the form state, in that order. Every branch returns Unit.
 */
package app.giftcard;

import addgiftcard.agreement.OfferSection;

import androidx.lifecycle.MutableLiveData;

import com.velravik.featuremarketplace.addgiftcard.AddingGiftCardFragment;
import com.velravik.featuremarketplace.addgiftcard.GiftCardArgsData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class GiftCardFragmentCallback implements Function1 {
    public final int variant;
    public final AddingGiftCardFragment fragment;

    public GiftCardFragmentCallback(AddingGiftCardFragment addingGiftCardFragment, int i) {
        this.variant = i;
        this.fragment = addingGiftCardFragment;
    }

    @Override
    public final Object invoke(Object argument) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                GiftCardForm selectedForm = (GiftCardForm) argument;
                GiftCardViewModel viewModel = this.fragment.getViewModel();
                viewModel.selectedForm.setValue(selectedForm);

                List<GiftCardEntry> giftCardEntries = (List<GiftCardEntry>) viewModel.giftCardOptions.getValue();
                // If no options are loaded yet, giftCardEntries keeps its old value.
                if (giftCardEntries != null) {
                    MutableLiveData<List<GiftCardEntry>> giftCardEntriesLiveData = viewModel.giftCardEntries;

                    Iterable<GiftCardEntry> iterable = giftCardEntries;

                    // Presized to the list size; collectionSizeOrDefault uses 10 only for an
                    // Iterable that is not a Collection.
                    Collection<GiftCardEntry> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));

                    for (GiftCardEntry element : iterable) {
                        GiftCardEntry giftCardEntry = element;
                        GiftCardEntry origin = giftCardEntry;
                        // Identity comparison: only entries holding this exact form object become
                        // selected. Every other entry is copied unselected, with enabled and form
                        // unchanged.
                        boolean isSelected = giftCardEntry.form == selectedForm;
                        GiftCardEntry copied = origin.copy(isSelected, origin.enabled, origin.form);
                        destination.add(copied);
                    }
                    giftCardEntriesLiveData.setValue((List<GiftCardEntry>) destination);
                }

                GiftCardArgsData args = viewModel.giftCardArgs;
                viewModel.setUploadUrls(args, selectedForm.type);
                viewModel.formState.setValue(viewModel.isUploadRequired(selectedForm));

                return unit;

            case 1:
                GiftCardViewModel viewModel3 = this.fragment.getViewModel();
                viewModel3.sendEvent();
                return unit;

            case 2:
                // Any other section is ignored, and the argument must be an OfferSection or the
                // cast throws.
                if (((OfferSection) argument) == OfferSection.TERMS) {
                    this.fragment.navigateBack();
                }
                return unit;

            default:
                String input = (String) argument;
                GiftCardViewModel viewModel2 = this.fragment.getViewModel();
                // postValue applies the null later on the main thread, while codeInput changes at
                // once, so an observer sees the new input before the status clears.
                viewModel2.validationStatus.postValue(null);
                viewModel2.codeInput.setValue(input);

                return unit;
        }
    }
}
