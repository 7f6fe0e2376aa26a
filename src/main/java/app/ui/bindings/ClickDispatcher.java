/*
 * Handles clicks for several screens with one View.OnClickListener whose kind selects how the two
 * captured objects are read. Most branches cast first to a handler or callback and second to the
 * item it acts on, then invoke the handler with that item. A few also change state, such as
 * updating a bottom sheet's button and card list or clearing a search bar. ItemViewHolder builds a
 * kind 0 instance with itself as second, so the list position is looked up at click time.
 */
package app.ui.bindings;

import app.adapters.CountrySearchHandler;
import app.adapters.IssuingCountriesAction;
import app.beneficiary2.BeneficiaryCallback;
import app.beneficiary2.Custodian;
import app.beneficiary2.SelectCustodianFragment;
import app.blockchain.BlockchainDataUi;
import app.callbacks3.ViewActionHandler;
import app.notificationpreferences.EmailPreferenceViewHolder;
import app.notificationpreferences.NotifPreferenceItem;
import app.notificationpreferences.PreferenceEvent;
import app.notificationpreferences.WebPreferenceViewHolder;
import app.offer.unusedcard.UnusedCard;
import app.offer.unusedcard.UnusedGiftCardsBottomSheetDialogFragment;
import app.offer.unusedcard.UnusedGiftCardsBottomSheetDialogViewModel;
import app.parcel.Callback;
import com.velravik.featuremarketplace.databinding.DialogUnusedCardBinding;
import app.verification.domain.CountryDomainModel;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import com.velravik.designsystem.widget.SearchBar;
import com.velravik.featurewallet.widget.DynamicTransactionDetailsView;
import com.velravik.wallet.feature.newverification.IssuingCountryData;
import com.velravik.wallet.feature.notifications.NotificationData;

import kotlin.jvm.functions.Function3;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.reflect.KProperty;

public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Chooses the branch in onClick. Kinds 0 to 3 and 13 to 17 have their own branches, and every
     * other value, including 4 to 12, goes to the custodian branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public ClickDispatcher(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        int bindingAdapterPosition;
        BlockchainDataUi blockchainDataUi;
        switch (kind) {
            case 0:
                NotificationEvent notificationEvent = (NotificationEvent) first;
                // The position is read when the click happens, so it follows moves in the list. A
                // holder with no position gives -1, getOrNull returns null and the click is
                // ignored, as it is for any index past the end of items.
                bindingAdapterPosition = ((ItemViewHolder) second).getBindingAdapterPosition();
                blockchainDataUi = (BlockchainDataUi) CollectionsKt.getOrNull((List) notificationEvent.items, bindingAdapterPosition);
                if (blockchainDataUi != null) {
                    ((Callback) notificationEvent.callback).invoke(blockchainDataUi);
                    return;
                }
                return;
            case 1:
                // Reads the value view's text at click time and passes it on as a String.
                String textView = ((TextView) ((DynamicTransactionDetailsView) second).getBinding().valueView).getText().toString();
                ((Callback) first).invoke(textView);
                return;
            case 2:
                ((CountrySearchHandler) first).invoke((IssuingCountryData) second);
                return;
            case 3:
                UnusedGiftCardsBottomSheetDialogFragment unusedGiftCardsBottomSheetDialogFragment = (UnusedGiftCardsBottomSheetDialogFragment) first;
                KProperty[] kPropertyArr = UnusedGiftCardsBottomSheetDialogFragment.dataModelProperties;
                ((DialogUnusedCardBinding) unusedGiftCardsBottomSheetDialogFragment.binding).actionButton.setText(((UnusedCard) second).isAddCard ? unusedGiftCardsBottomSheetDialogFragment.getString(2132018604) : unusedGiftCardsBottomSheetDialogFragment.getString(2132018606));
                UnusedGiftCardsBottomSheetDialogViewModel unusedGiftCardsBottomSheetDialogViewModel = unusedGiftCardsBottomSheetDialogFragment.getViewModelDelegate();
                MutableLiveData x_2 = unusedGiftCardsBottomSheetDialogViewModel.cardItems;
                String str = ((UnusedCard) second).cardIdentifier;
                // setValue notifies active observers before selectedCardId is assigned on the next
                // line. An observer that reads selectedCardId during that notification therefore
                // sees the previous id.
                x_2.setValue(unusedGiftCardsBottomSheetDialogViewModel.buildCardItems(str));
                unusedGiftCardsBottomSheetDialogViewModel.selectedCardId = str;
                return;
            case 13:
                Function3 typeSelectionCallback = ((WebPreferenceViewHolder) first).listener;
                PreferenceEvent preferenceEvent = PreferenceEvent.PREFERENCES_EXPAND_CLICK;
                Boolean bool = Boolean.FALSE;
                // Reports an expand click for the item to the holder's listener, with a false
                // flag.
                typeSelectionCallback.invoke((NotifPreferenceItem) second, preferenceEvent, bool);
                return;
            case 14:
                Function3 typeSelectionCallback2 = ((EmailPreferenceViewHolder) first).listener;
                PreferenceEvent preferenceEvent2 = PreferenceEvent.PREFERENCES_CLICK;
                Boolean bool2 = Boolean.FALSE;
                // Same listener call as kind 13, but with PREFERENCES_CLICK, coming from the email
                // holder.
                typeSelectionCallback2.invoke((NotifPreferenceItem) second, preferenceEvent2, bool2);
                return;
            case 15:
                ((ViewActionHandler) first).invoke((NotificationData) second);
                return;
            case 16:
                ((kotlin.jvm.functions.Function1) first).invoke((CountryDomainModel) second);
                return;
            case 17:
                int i = SearchBar.DEFAULT_STATE;
                ((IssuingCountriesAction) first).invoke();
                ((SearchBar) second).getInput().setText(null);
                return;
            default:
                SelectCustodianFragment selectCustodianFragment = (SelectCustodianFragment) first;
                BeneficiaryCallback beneficiaryCallback = selectCustodianFragment.viewModelFactory;
                if (beneficiaryCallback == null) {
                    beneficiaryCallback = null;
                }
                // The callback receives the custodian's type before the fragment is dismissed.
                beneficiaryCallback.invoke(((Custodian) second).getType());
                selectCustodianFragment.dismiss();
                return;
        }
    }
}
