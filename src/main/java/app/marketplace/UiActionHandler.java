/*
 * Acts as a Kotlin one-argument callback whose behaviour is chosen by kind. Cases 0 to 10 and a
 * default branch cover saved-state cleanup, filling Compose lazy lists, wallet and KYC navigation,
 * routing conversion results, a one-time scroll and amount input validation. second, third and
 * fourth hold whatever that kind needs and are cast at call time. A handler built with the wrong
 * objects for its kind fails with ClassCastException when invoked. Each branch returns
 * Unit.INSTANCE unless it throws.
 */
package app.marketplace;

import app.compose.phone.ComposableContentLambda;

import app.features.crypto.HomeUiState;
import app.features.crypto.MarketState;
import app.features.crypto.ProfileMarketState;

import androidx.compose.runtime.MutableState;

import app.input.Amount;

import app.ui.components.ToolbarLambda;
import app.ui.components.ComposeContentRenderer;
import app.ui.components.ContentRenderer;
import app.ui.components.ComposeContentLambda;

import app.wallet2.WalletViewModel;
import app.wallet2.WalletFragment;

import app.flow.builders.KycVerificationViewModel;

import app.elredex.TradeState;

import app.composelambda.ComposableLambda;

import app.previews.CurrencyType;

import app.scroll.ScrollState;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.SavedStateHandle;

import app.ui4.TelteRexComposablesKt;

import app.ui.components2.BankAccountUi2;

import com.velravik.domain.features.bankaccount.models.MyBankAccount;
import com.velravik.domain.features.mandatorykyccheck.KycLevelCheckModel;
import com.velravik.domain.features.verification.models.KycLevelStatus;
import com.velravik.domain.features.verification.models.KycLevelType;
import com.velravik.domain.features.wallet.CryptoCurrency;
import com.velravik.domain.features.wallet.models.WalletModel;
import com.velravik.features.marketplace.picker.paymentmethod.model.PaymentMethodData;

import app.verification.domain.TransactionType;

import app.factory.QuoteResult;

import app.convert.state.SuccessResult;

import app.callbacks.ActionDispatcher;

import app.events.DispatchLambda;

import app.verification3.KycFragmentFactory;
import app.verification3.InfoDialog;

import app.wallet3.WalletSelectFragment;

import app.profile2.ProfileData;
import app.profile2.BalanceData;

import androidx.compose.foundation.lazy.LazyListScope;

import app.giftcards.picker.UnusedGiftCardPickerState;

import app.ui5.EmptyResultLambda;

import motion.ItemKeyLambda;

import compose2.ListItemRenderer;

import ui.text.TextItem;
import ui.text.HedgingIntent;
import ui.text.ResultFailure;
import ui.text.MenuIntent;

import app.convert.state.ConvertState;

import app.convert.state.ErrorResult;
import app.convert.state.DownloadLoading;
import app.convert.state.Idle;

import app.options.OptionItem;

import app.listitems.ItemContentLambda;

import mvi.UiState;

import app.lazylist.BoolFormatter;

import java.util.Collection;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import app.util.StateUtils;

// =====================
// UiActionHandler class
// =====================

public final class UiActionHandler implements Function1 {
    /**
     * Selects the branch of invoke; any value other than 0 to 10 goes to the default branch that
     * lists payment methods.
     */
    public final int kind;

    // ===========================
    // UiActionHandler constructor
    // ===========================

    public UiActionHandler(Function1 function1, Function1 function12, Function1 function13) {
        // Fixed to kind 4. The first callback, stored in fourth, receives SuccessResult; the
        // second, in second, receives ErrorResult; the third, in third, receives DownloadLoading.
        // invoke skips whichever is null.
        kind = 4;
        fourth = function1;
        second = function12;
        third = function13;
    }

    public UiActionHandler(Object second, Function1 fourth, UiState third, int kind) {
        // Keeps each argument in the field of the same name, unlike the other two constructors.
        this.kind = kind;
        this.second = second;
        this.fourth = fourth;
        this.third = third;
    }

    public UiActionHandler(Object obj, Object obj2, Object obj3, int kind) {
        // Puts the arguments into second, third and fourth in that order.
        this.kind = kind;
        second = obj;
        third = obj2;
        fourth = obj3;
    }

    public final Object second;

    public final Object third;

    public final Object fourth;

    @Override
    public Object invoke(Object kindParam) {
        switch (kind) {
            // Removes the saved-state entry keyed by third before handing the argument to the
            // callback in fourth, so the entry is already gone when the callback runs.
            case 0: {
                ((SavedStateHandle) second).remove((String) third);
                ((Function1) fourth).invoke(kindParam);
                return Unit.INSTANCE;
            }

            case 1: {
                int i = 1;
                LazyListScope kindParam_ = (LazyListScope) kindParam;
                MarketState state = (MarketState) second;
                // second is also cast to ProfileMarketState, so kind 1 needs that subtype.
                ProfileMarketState profileState = (ProfileMarketState) state;
                Function1 function1 = (Function1) fourth;
                HomeUiState homeState = (HomeUiState) third;
                // Sections are added in a fixed order. First comes an extra leading item only
                // while ID is not verified, then two toolbar items and a content item. A balance
                // item follows only when both profileData and its balance are non-null, and a
                // market price item only when marketPriceItems is non-empty.
                if (!profileState.isIdVerified) {
                    BoolFormatter.addContent(kindParam_, new ComposableLambda(
                            true, 1511905592, new ComposableContentLambda(i, function1)));
                }

                BoolFormatter.addContent(kindParam_, new ComposableLambda(
                        true, -727849229, new ToolbarLambda(state, homeState, function1)));
                BoolFormatter.addContent(kindParam_, new ComposableLambda(
                        true, -1837579300, new ToolbarLambda(state, function1, homeState)));
                BoolFormatter.addContent(kindParam_, new ComposableLambda(
                        true, 1652972731, new ComposeContentLambda(2, state, function1)));

                ProfileData profileData = profileState.profileData;
                if (profileData != null) {
                    BalanceData balanceData = profileData.balance;
                    if (balanceData != null) {
                        BoolFormatter.addContent(kindParam_, new ComposableLambda(
                                true, 2001741138, new ComposeContentRenderer(balanceData, homeState, function1, 0)));
                    }
                }

                if (!((Collection) profileState.marketPriceItems).isEmpty()) {
                    BoolFormatter.addContent(kindParam_, new ComposableLambda(
                            true, -1211811615, new ContentRenderer(0, state)));
                }

                return Unit.INSTANCE;
            }

            case 2: {
                TextItem transactionType;
                WalletModel wm = (WalletModel) kindParam;

                // Maps the transaction type by ordinal: 0 gives MenuIntent with the currency code,
                // 1 gives ResultFailure with currency code, cheapest blockchain type and
                // addresses, 2 gives HedgingIntent. Any other ordinal throws
                // NoWhenBranchMatchedException.
                switch (((TransactionType) second).ordinal()) {
                    case 0:
                        transactionType = new MenuIntent(wm.getCurrencyCode(), null, null, 14);
                        break;
                    case 1:
                        transactionType = new ResultFailure(
                                wm.getCurrencyCode(), wm.getCheapestBlockchainType(), wm.getAddresses());
                        break;
                    case 2:
                        transactionType = new HedgingIntent(wm.getCurrencyCode());
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                // The chosen intent is stored on the wallet view model's user session before the
                // picker fragment held in fourth is dismissed.
                WalletViewModel walletViewModel = ((WalletFragment) third).getViewModel();
                walletViewModel.userSession.setVerificationState(transactionType, walletViewModel);
                ((WalletSelectFragment) fourth).dismiss();
                return Unit.INSTANCE;
            }

            case 3: {
                List<KycLevelCheckModel> iterable = (List<KycLevelCheckModel>) kindParam;

                // Checks the KYC levels in order and stops at the first one that is not VERIFIED,
                // routing the event in fourth and showing the sheet with the whole list. For
                // example, with a VERIFIED level followed by an unverified one, the second
                // triggers the sheet. An empty list, or one where every level is VERIFIED, falls
                // through to the required-level check.
                if ((!iterable.isEmpty())) {
                    for (KycLevelCheckModel kycLevelCheckModel : iterable) {
                        if (kycLevelCheckModel.getStatus() != KycLevelStatus.VERIFIED) {
                            ((KycVerificationViewModel) second).eventMapper.route((TextItem) fourth);
                            ((KycVerificationViewModel) second).kycRepository.showSheet(iterable);
                            return Unit.INSTANCE;
                        }
                    }
                }

                KycLevelType phone = KycLevelType.Phone;
                // When the required level in third is Phone, an InfoDialog is shown whose action
                // dispatches an ActionDispatcher for the same view model and event. If no activity
                // is attached, nothing is shown. Other levels emit the event straight to uiState.
                if ((KycLevelType) third == phone) {
                    ActionDispatcher action = new ActionDispatcher(2, (KycVerificationViewModel) second,
                            (TextItem) fourth);
                    Activity activity = ((KycVerificationViewModel) second).kycRepository.activityProvider.activity;
                    if (activity != null) {
                        // The attached activity must be a FragmentActivity to supply a support
                        // fragment manager.
                        FragmentActivity fragmentActivity = (FragmentActivity) activity;
                        InfoDialog dialog = KycFragmentFactory.create((KycLevelType) third);
                        dialog.onAction = new DispatchLambda(12, action);
                        BankAccountUi2.showDialogIfNotShown(dialog, fragmentActivity.getSupportFragmentManager());
                    }
                } else {
                    ((KycVerificationViewModel) second).uiState.emit((TextItem) fourth);
                }

                return Unit.INSTANCE;

            }
            case 4: {
                ConvertState resultState = (ConvertState) kindParam;
                // Idle does nothing, and any ConvertState subtype other than the four checked here
                // throws NoWhenBranchMatchedException.
                if (resultState instanceof SuccessResult) {
                    Function1<Object, Unit> function12 = (Function1<Object, Unit>) fourth;
                    if (function12 != null) {
                        function12.invoke(resultState);
                    }
                } else if (resultState instanceof ErrorResult) {
                    Function1<Object, Unit> function1 = (Function1<Object, Unit>) second;
                    if (function1 != null) {
                        function1.invoke(resultState);
                    }
                } else if (resultState instanceof DownloadLoading) {
                    Function1<Object, Unit> function13 = (Function1<Object, Unit>) third;
                    if (function13 != null) {
                        function13.invoke(resultState);
                    }
                } else if (!(resultState instanceof Idle)) {
                    throw new NoWhenBranchMatchedException();
                }
                return Unit.INSTANCE;
            }

            case 5: {
                // Runs only once, on the first successful rate
                if (!(Boolean) ((MutableState) second).getValue()) {
                    QuoteResult quoteResult = (QuoteResult) third;
                    if (quoteResult.rateFrom instanceof SuccessResult) {
                        ((ScrollState) fourth).scroll();
                        ((MutableState) second).setValue(true);
                    }
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Amount amountInput = (Amount) kindParam;
                // Fiat amounts use CryptoCurrency.UNKNOWN to look up the allowed decimal places;
                // otherwise the currency in third is used.
                CryptoCurrency crypto = (CurrencyType) second == CurrencyType.FIAT ?
                        CryptoCurrency.UNKNOWN : (CryptoCurrency) third;

                // Accept the input only if it has no more decimals than the currency allows
                if (!StringsKt.isBlank(amountInput.value.getText())) {
                    String input = amountInput.value.getText();
                    int decimalPlaces = TelteRexComposablesKt.decimalPlacesFor(crypto);
                    // With 2 decimal places the pattern is ^(([1-9](\d)*)|0)(\.\d{0,2})?$. So
                    // "12.34", "0.5" and "1." pass, while "012" and "1.234" are rejected and never
                    // reach the callback in fourth.
                    String regex = StateUtils.concat("^(([1-9](\\d)*)|0)(\\.\\d{0,", String.valueOf(decimalPlaces), "})?$");
                    if (new Regex(regex).matches(input)) {
                        ((Function1) fourth).invoke(amountInput);
                    }
                } else {
                    ((Function1) fourth).invoke(amountInput);
                }

                return Unit.INSTANCE;
            }

            case 7: {
                LazyListScope kindParam_ = (LazyListScope) kindParam;
                List<OptionItem> optionList = (List<OptionItem>) second;
                // Cases 7, 8, 9 and the default branch share one pattern: one lazy item per list
                // entry, each drawn by ItemContentLambda. It gets the list, the item in third, the
                // callback in fourth and a variant number: 0 options, 1 bank accounts, 2 gift
                // cards, 3 payment methods.
                BoolFormatter.addItems(kindParam_, optionList.size(),
                        new ComposableLambda(true, -493311300,
                                new ItemContentLambda(optionList, (OptionItem) third, (Function1) fourth, 0)));
                return Unit.INSTANCE;
            }

            case 8: {
                LazyListScope kindParam_ = (LazyListScope) kindParam;
                List<MyBankAccount> bankAccounts = (List<MyBankAccount>) second;
                BoolFormatter.addItems(kindParam_, bankAccounts.size(),
                        new ComposableLambda(
                                true, -311090170,
                                new ItemContentLambda(bankAccounts, (MyBankAccount) third, (Function1) fourth, 1)));
                return Unit.INSTANCE;
            }

            case 9: {
                LazyListScope kindParam_ = (LazyListScope) kindParam;
                List<UnusedGiftCardPickerState> giftCards = (List<UnusedGiftCardPickerState>) second;
                BoolFormatter.addItems(kindParam_, giftCards.size(),
                        new ComposableLambda(
                                true, -1159791222,
                                new ItemContentLambda(giftCards, (UnusedGiftCardPickerState) third, (Function1) fourth, 2)));
                return Unit.INSTANCE;
            }

            case 10: {
                LazyListScope kindParam_ = (LazyListScope) kindParam;
                List comments = (List) second;
                // Passes a null key, so Compose identifies these items by position. The
                // ItemKeyLambda fills the content-type slot, and ListItemRenderer draws each entry
                // with the callback in fourth and the TradeState in third.
                kindParam_.items(comments.size(), null,
                        new ItemKeyLambda(9,
                                EmptyResultLambda.instance, comments),
                        new ComposableLambda(true, -632812321,
                                new ListItemRenderer(comments, (Function1) fourth, (TradeState) third)));
                return Unit.INSTANCE;
            }


            default: {
                // Also reached for any kind outside 0 to 10, and always renders payment methods
                // with variant 3.
                LazyListScope kindParam_ = (LazyListScope) kindParam;
                List<PaymentMethodData> paymentMethods = (List<PaymentMethodData>) second;
                BoolFormatter.addItems(kindParam_, paymentMethods.size(), new ComposableLambda(true, 1305493776, new ItemContentLambda(paymentMethods, (PaymentMethodData) third, (Function1) fourth,3)));
                return Unit.INSTANCE;
            }
        }
    }
}
