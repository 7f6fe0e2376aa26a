/*
 * Backs many zero-argument callbacks with one Function0 class: $index selects the behaviour and
 * $this is the object it acts on. Some branches build a ViewModelFactory from a screen's injected
 * factory and its arguments. Others return an injected factory, a token or a NavController as is.
 * The rest act on a view, dialog or activity: they forward a click to an optional listener,
 * dismiss, report drawing or clear focus, and all but case 17 return Unit.
 */
package app.actions;

import androidx.navigation.NavBackStackEntry;

import androidx.fragment.app.FragmentContainerView;

import amountfilter.AmountFilterDialogFragment;
import amountfilter.ResultWrapper;
import app.analytics2.AnalyticsEventHolder;
import app.analytics2.PreviewFragmentArgs;
import app.auth2.AuthTokenHolder;
import databinding.CardSectionBinding;
import app.cards.TradesFragment;
import evmelia.EvmeLiaFragmentArgs;
import app.currency.domain.CurrencyItemDomainModel;
import androidx.navigation.Navigation;
import app.giftcards.picker.GiftCardPickerFactory;
import app.giftcards.picker.UnusedGiftCardPickerFragment;
import app.marketplace.languages.UserSpeaksBottomSheet;
import app.flow5.MarketplaceFilterFragment;
import app.flow5.StateHolder;
import app.notificationpreferences.NotificationPreferenceAction;
import app.notifications2.ConfirmSwitchingToMobileAppFragment;
import app.notifications2.ConfirmSwitchingToSmsFragment;
import giftcard.PaymentTypeView;
import app.trade.attachment.TradeAttachmentVisibilityPickerBottomSheet;
import app.trade.attachments.AttachmentSourcePickerFragment;
import tradecancel.TradeCancelFragmentArgs;
import tradecancel.CancelViewModelFactory;
import com.velravik.wallet.feature.newverification.id.samples.VerificationSamplesViewModel;
import app.events.ViewModelFactory;
import app.wallet.action.WalletFragment;

import androidx.navigation.fragment.NavHostFragment;

import com.velravik.data.features.marketplacenew.giftcard.entity.UnusedGiftCardDataEntity;
import com.velravik.designsystem.widget.CryptoBalancePresentationView;
import com.velravik.designsystem.widget.CryptoBalanceView;
import com.velravik.designsystem.widget.ModalHeader;
import com.velravik.featuremarketplace.addgiftcard.views.GiftCardItemView;
import com.velravik.featuremarketplace.offerview.OfferViewHostFragment;
import com.velravik.features.convert.confirm.EvmeLiaFragment;
import com.velravik.features.convert.convert.ConvertCryptoFragment;
import com.velravik.features.convert.convert.ConvertCryptoFragmentArgs;
import com.velravik.features.convert.convert.ConvertRateHolder;
import com.velravik.features.lightning.transactions.LightningTransactionsFragment;
import com.velravik.features.signin.SignInFragment;
import com.velravik.features.solronix.attachment.preview.TradeAttachmentPreviewFragment;
import com.velravik.features.solronix.cancel.TradeCancelFragment;
import com.velravik.navigation.args.SelriRo2FaArgs;
import com.velravik.wallet.MainActivity;
import com.velravik.wallet.R;
import com.velravik.wallet.feature.account.accountactivity.AccountActivityFragment;
import com.velravik.wallet.feature.newverification.id.samples.VerificationSamplesFragment;
import com.velravik.wallet.feature.notifications.NotificationFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

public final class FragmentCallbacks implements Function0 {
    /**
     * Fixed at construction, so every call on one instance runs the same branch.
     */
    public final int $index;
    /**
     * Each branch casts this to the class it needs, so a mismatch with $index throws
     * ClassCastException only when invoke runs.
     */
    public final Object $this;

    public FragmentCallbacks(int i, Object obj) {
        this.$index = i;
        this.$this = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The switch reads only $index and keeps no state between calls, so one instance can be
        // invoked repeatedly.
        switch (this.$index) {
            // Builds the factory anew on each invoke, so the fragment's navigator and 2FA
            // arguments are read at invoke time, not when this callback is created.
            case 0: {
                SelriRo2FaFragment selriRo2FaFragment = (SelriRo2FaFragment) this.$this;
                ScaffoldHolder scaffoldHolder = selriRo2FaFragment.navigator;
                Object navigator = scaffoldHolder != null ? scaffoldHolder : null;
                // argsDelegate.getValue needs the owning fragment and a KProperty; entry 0 of
                // delegatedProperties is the one passed here.
                KProperty kProperty = SelriRo2FaFragment.delegatedProperties[0];
                SelriRo2FaArgs args = (SelriRo2FaArgs) selriRo2FaFragment.argsDelegate.getValue(selriRo2FaFragment, kProperty);
                // The trailing int differs per branch, 13 here and 14 to 18 elsewhere, each paired
                // with its own argument type.
                return new ViewModelFactory(selriRo2FaFragment, navigator, args, 13);
            }
            // Returns WalletFragment's imageLoader field as is, null included.
            case 1: {
                viewmodel.ViewModelFactory navigationModule = ((WalletFragment) this.$this).imageLoader;
                return navigationModule != null ? navigationModule : null;
            }
            // Forwards a delete click to the card view's callback; with none set nothing happens,
            // and Unit is returned either way.
            case 2: {
                Function0 function0 = ((GiftCardItemView) this.$this).getOnDeleteCardClicked();
                if (function0 != null) {
                    function0.invoke();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                // paymentType is read when the click is handled, so the listener receives the
                // current value, not the one at construction.
                PaymentTypeView paymentTypeView = (PaymentTypeView) this.$this;
                Function1 function1 = paymentTypeView.onClickedListener;
                if (function1 != null) {
                    function1.invoke(paymentTypeView.paymentType);
                }
                return Unit.INSTANCE;
            }
            // Returns the fragment's injected factory field as is; cases 5, 6, 15, 22 and 26 do
            // the same for their own fragments and field types.
            case 4: {
                viewmodel.ViewModelFactory viewModelFactory = ((LightningTransactionsFragment) this.$this).viewModelFactory;
                return viewModelFactory != null ? viewModelFactory : null;
            }
            case 5: {
                // SignInFragment's field has the lightning.sendout factory type, unlike the
                // viewmodel type returned by cases 4 and 6.
                lightning.sendout.ViewModelFactory viewModelFactory = ((SignInFragment) this.$this).viewModelFactory;
                return viewModelFactory != null ? viewModelFactory : null;
            }
            case 6: {
                viewmodel.ViewModelFactory viewModelFactory = ((OfferViewHostFragment) this.$this).viewModelFactory;
                return viewModelFactory != null ? viewModelFactory : null;
            }
            // Dismisses the attachment source picker; cases 10 and 11 close other bottom sheets
            // the same way.
            case 7:
                ((AttachmentSourcePickerFragment) this.$this).dismiss();
                return Unit.INSTANCE;
            case 8:
                // The token is read from the holder's config on every invoke.
                return ((AuthTokenHolder) this.$this).config.getToken();
            case 9: {
                VerificationSamplesViewModel viewModel = ((VerificationSamplesFragment) this.$this).viewModel;
                // Closes the samples: the view model posts its dismiss navigation.
                viewModel.onCloseClicked();
                return Unit.INSTANCE;
            }
            case 10: {
                io.sentry.hints.i_2 companion = UserSpeaksBottomSheet.Companion;
                ((UserSpeaksBottomSheet) this.$this).dismiss();
                return Unit.INSTANCE;
            }
            case 11:
                ((TradeAttachmentVisibilityPickerBottomSheet) this.$this).dismiss();
                return Unit.INSTANCE;
            case 12: {
                // The gift cards come from the arguments under arg.unused_gift_cards;
                // requireArguments throws IllegalStateException if the fragment has no arguments,
                // while an absent key gives null.
                UnusedGiftCardPickerFragment unusedGiftCardPickerFragment = (UnusedGiftCardPickerFragment) this.$this;
                GiftCardPickerFactory pickerFactory = unusedGiftCardPickerFragment.factory;
                Object factory = pickerFactory != null ? pickerFactory : null;
                UnusedGiftCardDataEntity unusedGiftCards = (UnusedGiftCardDataEntity) unusedGiftCardPickerFragment.requireArguments()
                        .getSerializable("arg.unused_gift_cards");
                return new ViewModelFactory(unusedGiftCardPickerFragment, factory, unusedGiftCards, 14);
            }
            case 13: {
                TradeAttachmentPreviewFragment tradeAttachmentPreviewFragment = (TradeAttachmentPreviewFragment) this.$this;
                AnalyticsEventHolder viewModelFactory = tradeAttachmentPreviewFragment.viewModelFactory;
                Object factory = viewModelFactory != null ? viewModelFactory : null;
                // The factory receives the inner args of PreviewFragmentArgs, not the wrapper
                // itself.
                PreviewFragmentArgs previewFragmentArgs = (PreviewFragmentArgs) tradeAttachmentPreviewFragment.hostViewModelDelegate.getValue();
                return new ViewModelFactory(tradeAttachmentPreviewFragment, factory, previewFragmentArgs.getArgs(), 15);
            }
            case 14: {
                ConvertCryptoFragment convertCryptoFragment = (ConvertCryptoFragment) this.$this;
                ConvertRateHolder viewModelFactory = convertCryptoFragment.viewModelFactory;
                Object factory = viewModelFactory != null ? viewModelFactory : null;
                // The owner passed on is the back stack entry of nav_convert_crypto rather than
                // the fragment; getBackStackEntry throws IllegalArgumentException if that
                // destination is not on the back stack.
                NavBackStackEntry backStackEntry = NavHostFragment.findNavController(convertCryptoFragment).getBackStackEntry(R.id.nav_convert_crypto);
                ConvertCryptoFragmentArgs convertCryptoFragmentArgs = (ConvertCryptoFragmentArgs) convertCryptoFragment.viewModelDelegate.getValue();
                return new ViewModelFactory(backStackEntry, factory, convertCryptoFragmentArgs.getFromCryptoCode(), 16);
            }
            case 15: {
                viewmodel.ViewModelFactory viewModel = ((TradesFragment) this.$this).viewModelFactory;
                return viewModel != null ? viewModel : null;
            }
            case 16: {
                MainActivity mainActivity = (MainActivity) this.$this;
                CardSectionBinding binding = mainActivity.binding;
                if (binding == null) {
                    binding = null;
                }
                // Looks up the NavController of the navigation host inside the activity's
                // container view.
                return Navigation.findNavController((FragmentContainerView) binding.container);
            }
            // Reports to the framework that the activity is fully drawn; unlike the view branches
            // it returns null instead of Unit.
            case 17:
                ((androidx.activity.ComponentActivity) this.$this).reportFullyDrawn();
                return null;
            // Matches case 14 step for step, with the same kind 16 and the same back stack entry,
            // so both fragments get their owner from nav_convert_crypto.
            case 18: {
                EvmeLiaFragment evmeLiaFragment = (EvmeLiaFragment) this.$this;
                ConvertRateHolder viewModelFactory = evmeLiaFragment.viewModelFactory;
                Object factory = viewModelFactory != null ? viewModelFactory : null;
                NavBackStackEntry backStackEntry = NavHostFragment.findNavController(evmeLiaFragment).getBackStackEntry(R.id.nav_convert_crypto);
                EvmeLiaFragmentArgs evmeLiaFragmentArgs = (EvmeLiaFragmentArgs) evmeLiaFragment.viewModelDelegate.getValue();
                return new ViewModelFactory(backStackEntry, factory, evmeLiaFragmentArgs.getFromCryptoCode(), 16);
            }
            case 19: {
                TradeCancelFragment tradeCancelFragment = (TradeCancelFragment) this.$this;
                CancelViewModelFactory navigator = tradeCancelFragment.navigator;
                Object factory = navigator != null ? navigator : null;
                // The factory receives the inner args of TradeCancelFragmentArgs, with the
                // fragment's navigator as the injected factory.
                TradeCancelFragmentArgs tradeCancelFragmentArgs = (TradeCancelFragmentArgs) tradeCancelFragment.cancelViewModelDelegate.getValue();
                return new ViewModelFactory(tradeCancelFragment, factory, tradeCancelFragmentArgs.getArgs(), 17);
            }
            case 20: {
                ConfirmSwitchingToMobileAppFragment confirmSwitchingToMobileAppFragment = (ConfirmSwitchingToMobileAppFragment) this.$this;
                NotificationPreferenceAction notificationChannelPresenter = confirmSwitchingToMobileAppFragment.presenter;
                if (notificationChannelPresenter == null) {
                    notificationChannelPresenter = null;
                }
                // The preference action runs before dismiss, so it is invoked while the dialog is
                // still shown; case 21 keeps the same order for the SMS dialog.
                notificationChannelPresenter.invoke();
                confirmSwitchingToMobileAppFragment.dismiss();
                return Unit.INSTANCE;
            }
            case 21: {
                ConfirmSwitchingToSmsFragment confirmSwitchingToSmsFragment = (ConfirmSwitchingToSmsFragment) this.$this;
                NotificationPreferenceAction notificationChannelPresenter2 = confirmSwitchingToSmsFragment.presenter;
                if (notificationChannelPresenter2 == null) {
                    notificationChannelPresenter2 = null;
                }
                notificationChannelPresenter2.invoke();
                confirmSwitchingToSmsFragment.dismiss();
                return Unit.INSTANCE;
            }
            case 22: {
                viewmodel.ViewModelFactory viewModelFactory = ((NotificationFragment) this.$this).viewModelFactory;
                return viewModelFactory != null ? viewModelFactory : null;
            }
            // Clears Compose focus with force off, so a component that has captured focus keeps
            // it.
            case 23:
                ((androidx.compose.ui.focus.FocusManager) this.$this).clearFocus(false);
                return Unit.INSTANCE;
            case 24: {
                AmountFilterDialogFragment amountFilterDialogFragment = (AmountFilterDialogFragment) this.$this;
                ResultWrapper viewModelFactory = amountFilterDialogFragment.viewModelFactory;
                ResultWrapper factory = viewModelFactory != null ? viewModelFactory : null;
                // requireArguments throws if the dialog has no arguments bundle; a missing
                // arg.initial_amount or arg.initial_currency key yields null, which is passed on
                // as is.
                String initialAmount = amountFilterDialogFragment.requireArguments().getString("arg.initial_amount");
                CurrencyItemDomainModel initialCurrency = (CurrencyItemDomainModel) amountFilterDialogFragment.requireArguments().getParcelable("arg.initial_currency");
                // This branch builds the lightning.deposit ViewModelFactory with four inputs
                // instead of three.
                return new app.lightning.deposit.ViewModelFactory(amountFilterDialogFragment, factory, initialAmount, initialCurrency, 1);
            }
            case 25: {
                MarketplaceFilterFragment marketplaceFilterFragment = (MarketplaceFilterFragment) this.$this;
                StateHolder viewModelFactory = marketplaceFilterFragment.viewModelFactory;
                Object factory = viewModelFactory != null ? viewModelFactory : null;
                // The selected currency is read from arg.selected_currency at invoke time; an
                // absent key passes null to the factory.
                CurrencyItemDomainModel selectedCurrency = (CurrencyItemDomainModel) marketplaceFilterFragment.requireArguments().getParcelable("arg.selected_currency");
                return new ViewModelFactory(marketplaceFilterFragment, factory, selectedCurrency, 18);
            }
            case 26: {
                viewmodel.ViewModelFactory viewModelFactory = ((AccountActivityFragment) this.$this).viewModelFactory;
                return viewModelFactory != null ? viewModelFactory : null;
            }
            // Cases 27 and 28 forward a balance view click to its optional onClicked callback,
            // reading the callback at click time.
            case 27: {
                Function0 function0 = ((CryptoBalancePresentationView) this.$this).getOnClicked();
                if (function0 != null) {
                    function0.invoke();
                }
                return Unit.INSTANCE;
            }
            case 28: {
                Function0 function02 = ((CryptoBalanceView) this.$this).getOnClicked();
                if (function02 != null) {
                    function02.invoke();
                }
                return Unit.INSTANCE;
            }
            // Any index not listed, negative or above 28, treats this as a ModalHeader and runs
            // its header button callback if one is set.
            default: {
                Function0 function03 = ((ModalHeader) this.$this).onHeaderButtonClicked;
                if (function03 != null) {
                    function03.invoke();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
