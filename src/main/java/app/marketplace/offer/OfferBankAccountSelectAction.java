/*
 * Turns a picked value into an event on the fragment's view model. kind chooses which event is
 * built and how the argument is cast. Each branch returns Unit. An argument of the wrong type for
 * its kind throws ClassCastException.
 */
package app.marketplace.offer;

import app.bottomsheet.BottomSheetItem;

import com.velravik.designsystem.compose.composables.bottomsheets.multichoice.model.StringBottomSheetData;
import com.velravik.domain.features.bankaccount.models.MyBankAccount;
import com.velravik.features.marketplace.offer.MarketplaceOfferFragment;
import com.velravik.features.marketplace.offer.model.OfferBankAccountBottomSheetData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OfferBankAccountSelectAction implements Function1 {
    /**
     * Cases 0, 1 and 2 are matched by value. Any other number goes to the default branch, which
     * selects the offer owner's bank account.
     */
    public final int kind;
    public final MarketplaceOfferFragment fragment;

    public OfferBankAccountSelectAction(MarketplaceOfferFragment marketplaceOfferFragment, int i) {
        this.kind = i;
        this.fragment = marketplaceOfferFragment;
    }

    @Override
    public final Object invoke(Object p02) {
        switch (this.kind) {
            case 0:
                MyBankAccount myBankAccount = (MyBankAccount) p02;
                this.fragment.getViewModel().emitEvent(new BankAccountSelected(myBankAccount));
                return Unit.INSTANCE;
            case 1:
                String it = (String) p02;
                this.fragment.getViewModel().emitEvent(new StartGiftCardTrade(it));
                return Unit.INSTANCE;
            case 2:
                BottomSheetItem bottomSheetData = (BottomSheetItem) p02;
                // The picked item must be a StringBottomSheetData, and its string value becomes
                // the amount to set.
                this.fragment.getViewModel().emitEvent(new SetAmount(((StringBottomSheetData) bottomSheetData).getValue()));
                return Unit.INSTANCE;
            default:
                BottomSheetItem bottomSheetData2 = (BottomSheetItem) p02;
                // The item must be an OfferBankAccountBottomSheetData, and only its bank account
                // is forwarded.
                this.fragment.getViewModel().emitEvent(new OfferOwnerBankAccountSelected(((OfferBankAccountBottomSheetData) bottomSheetData2).getBankAccount()));
                return Unit.INSTANCE;
        }
    }
}
