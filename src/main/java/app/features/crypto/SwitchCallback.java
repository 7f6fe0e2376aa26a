/*
 * Packs many one-argument callbacks into one Function1: the constructor stores a kind number plus
 * two captured objects, and invoke switches on kind to cast the argument, target and payload to
 * the types that branch expects and run its body. Callers hand an instance to UI code such as
 * bottom sheets, dialogs, lazy lists, text fields and disposable effects, which later call invoke
 * with a tapped item, a flag, a typed value or a continuation. Most branches return Unit.INSTANCE;
 * branch 11 returns the result of its call and branches 19 to 21 return a ViewDisposable. Branch 9
 * creates a kind 10 instance for a follow-up choice, so those two kinds work as a pair. A kind
 * paired with the wrong target, payload or argument types fails at the casts with
 * ClassCastException.
 */
package app.features.crypto;

import android.app.Dialog;
import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import androidx.compose.ui.text.AnnotatedString;
import androidx.appcompat.app.AlertDialog;
import app.blockchain.BlockchainType;
import app.callbacks.DialogCancelListener;
import app.callbacks.ScannerDialogClickListener;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import app.constants.Defaults;
import lightning.CurrencyCode;
import app.currency.CurrencyCodeMapper;
import app.data.Repository;
import app.disposable.ViewDisposable;
import app.domain.filter.TransactionGroup;
import app.error.ErrorReporter;
import app.events.SelectWalletFragment;
import app.flow.builders.KycVerificationViewModel;
import app.handler.HandlerHolder;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.compose.ui.text.input.TextFieldValue;
import app.notificationpreferences.NotificationPreferencesViewModel;
import app.notificationpreferences.ProcessingState;
import app.notifications2.NotificationExitWithoutSavingFragment;
import app.owner.Owner;
import attachments.AttachmentVisibility;
import app.result.Outcome;
import kotlinx.coroutines.CoroutineScope;
import app.state4.WalletMenuBottomSheetFragment;
import app.stateholder.StateHolder;
import app.task.RunnableTask;
import app.util.StateUtils;
import androidx.compose.foundation.lazy.LazyListScope;
import app.trade.attachment.TradeAttachmentVisibilityPickerBottomSheet;
import media.MediaSource;
import app.elredex.AttachFile;
import app.ui.ActionDispatcher;
import app.ui.bindings2.KycStep;
import app.ui.bindings2.VerificationHubViewModel;
import app.ui.components2.StatusViews;
import app.ui4.b6_2;
import app.ui4.CryptoCurrencyMapper;
import app.ui4.TelteRexComposablesKt;
import app.uistate.SuspendAction;
import app.verification.domain.TransactionType;
import app.verification.domain.VerificationType;
import app.verification3.InfoDialog;
import app.verification3.KycFragmentFactory;
import app.viewmodel.EventViewModel;
import app.wallet.action.WalletFragment;
import app.wallet.action.WalletIntentSelected;
import app.wallet.dao.CountryDaoImpl;
import app.wallet.dao.CryptoBalanceDao;
import app.wallet2.LightningNetworkPickerSheet;
import app.wallet2.TransferDirection;
import app.wallet2.WalletViewModel;
import ui.text.HedgingIntent;
import ui.text.MenuIntent;
import ui.text.ResultFailure;
import ui.text.TextItem;

import com.velravik.domain.features.home.model.CryptoCurrencyBalance;
import com.velravik.domain.features.mandatorykyccheck.KycLevelCheckModel;
import com.velravik.domain.features.verification.models.KycLevelStatus;
import com.velravik.domain.features.verification.models.KycLevelType;
import com.velravik.domain.features.wallet.CryptoCurrency;
import com.velravik.domain.features.wallet.models.WalletAdressesDomainModel;
import com.velravik.features.convert.convert.ConvertCryptoFragment;
import com.velravik.features.convert.convert.SelectCrypto;
import com.velravik.features.convert.convert.SetCrypto;
import com.velravik.features.qrcode.QrCodeScannerFragment;
import com.velravik.features.solronix.trade.TradeFragment;
import com.velravik.wallet.feature.newverification.hub.VerificationHubFragment;
import com.velravik.wallet.feature.notificationpreferences.NewNotificationPreferencesFragment;

import coroutines.CoroutineLauncher;

import java.util.Collection;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

/**
 * invoke takes a raw Object, so type checking happens only at the casts inside each branch.
 */
public final class SwitchCallback implements Function1 {
    // Selects which callback body invoke runs.
    public final int kind;
    /**
     * The object each branch acts on, such as a fragment, view model, DAO or list; its expected
     * type depends on kind.
     */
    public final Object target;
    /**
     * Second captured object, often a sheet or dialog to dismiss after the action, or a value the
     * branch forwards; like target, its type depends on kind.
     */
    public final Object payload;

    /**
     * Any kind outside 0 to 28 falls to the default branch, which expects a
     * NewNotificationPreferencesFragment target and a NotificationExitWithoutSavingFragment
     * payload.
     */
    public SwitchCallback(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Reads the fields into locals once, then runs exactly one branch, and each branch ends by
     * returning or throwing.
     */
    @Override
    public final Object invoke(Object o) {
        ErrorReporter defaultReporter = null;
        Object payload = this.payload;
        Object target = this.target;
        switch (kind) {
            case 0: {
                // Kind 0: the tapped menu item goes to the home view model as a
                // WalletIntentSelectedEvent before the menu sheet held in payload is dismissed.
                TextItem item = (TextItem) o;
                ((HomeFragment) target).getViewModel().emitEvent(new WalletIntentSelectedEvent(item));
                ((WalletMenuBottomSheetFragment) payload).dismiss();
                return Unit.INSTANCE;
            }
            case 1: {
                CryptoCurrencyBalance balance = (CryptoCurrencyBalance) o;
                // Kind 1 maps the wallet action's ordinal to the item for the chosen balance: 0
                // gives MenuIntent with the crypto code, 1 gives ResultFailure with the code,
                // cheapest blockchain and wallet addresses, and 2 gives HedgingIntent; any other
                // ordinal throws NoWhenBranchMatchedException. For ordinal 1 and a balance coded
                // ETH, the event carries ResultFailure("ETH", its cheapest chain, its addresses).
                int ordinal = ((TransactionType) payload).ordinal();
                TextItem item;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw new NoWhenBranchMatchedException();
                        }
                        String cryptoCode = balance.getCryptoCode();
                        item = new HedgingIntent(cryptoCode);
                    } else {
                        String cryptoCode = balance.getCryptoCode();
                        List<WalletAdressesDomainModel> walletAddresses = balance.getWalletAddresses();
                        BlockchainType cheapestBlockchainType = balance.getCheapestBlockchainType();
                        item = new ResultFailure(cryptoCode, cheapestBlockchainType, walletAddresses);
                    }
                } else {
                    String cryptoCode = balance.getCryptoCode();
                    item = new MenuIntent(cryptoCode, null, null, 14);
                }
                ((HomeFragment) target).getViewModel().emitEvent(new WalletIntentSelectedEvent(item));
                return Unit.INSTANCE;
            }
            case 2: {
                // Kind 2: unboxing throws NullPointerException on a null argument. The flag is
                // written to the MutableState for both values, and only false goes on to open the
                // dialog.
                Boolean enabled = (Boolean) o;
                boolean booleanValue = enabled;
                ((MutableState) payload).setValue(enabled);
                if (!booleanValue) {
                    QrCodeScannerFragment fragment = (QrCodeScannerFragment) target;
                    Context context = fragment.requireContext();
                    // Builds the dialog from string resources, with ScannerDialogClickListener
                    // variants 0 and 1 on the positive and negative buttons and
                    // DialogCancelListener 0 for a cancel.
                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    builder.setMessage(2132017673);
                    builder.setPositiveButton(2132017708, new ScannerDialogClickListener(fragment, 0));
                    builder.setNegativeButton(2132017674, new ScannerDialogClickListener(fragment, 1));
                    builder.setOnCancelListener(new DialogCancelListener(0, fragment));
                    Dialog dialog = builder.create();
                    // Touches outside the dialog do not dismiss it, so it closes only through its
                    // buttons or a cancel such as back.
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.show();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                // Kind 3: the selected balance goes to the caller's function before the wallet
                // picker in payload is dismissed.
                CryptoCurrencyBalance balance = (CryptoCurrencyBalance) o;
                ((Function1) target).invoke(balance);
                ((SelectWalletFragment) payload).dismiss();
                return Unit.INSTANCE;
            }
            case 4: {
                // Kind 4: ordinal 0 of the direction dispatches MenuIntent("BTC", LIGHTNING, null,
                // 12), ordinal 1 dispatches ResultFailure("BTC", LIGHTNING) with an empty address
                // list, and any other ordinal throws NoWhenBranchMatchedException. The network
                // sheet is dismissed only after a dispatch has run.
                int ordinal = ((TransferDirection) o).ordinal();
                app.wallet2.WalletFragment fragment = (app.wallet2.WalletFragment) target;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw new NoWhenBranchMatchedException();
                    }
                    WalletViewModel viewModel = fragment.getViewModel();
                    BlockchainType blockchain = BlockchainType.LIGHTNING;
                    EmptyList emptyList = EmptyList.INSTANCE;
                    ResultFailure failure = new ResultFailure("BTC", blockchain, emptyList);
                    // getClass() only forces a NullPointerException when the view model is null;
                    // its result is unused.
                    viewModel.getClass();
                    viewModel.userSession.dispatch(failure, viewModel);
                } else {
                    WalletViewModel viewModel = fragment.getViewModel();
                    BlockchainType blockchain = BlockchainType.LIGHTNING;
                    MenuIntent menu = new MenuIntent("BTC", blockchain, null, 12);
                    viewModel.getClass();
                    viewModel.userSession.dispatch(menu, viewModel);
                }
                ((LightningNetworkPickerSheet) payload).dismiss();
                return Unit.INSTANCE;
            }
            case 5: {
                // Kind 5: dispatches the tapped item through the view model's userSession, then
                // dismisses the menu sheet.
                TextItem item = (TextItem) o;
                WalletViewModel viewModel = ((app.wallet2.WalletFragment) target).getViewModel();
                viewModel.getClass();
                viewModel.userSession.dispatch(item, viewModel);
                ((WalletMenuBottomSheetFragment) payload).dismiss();
                return Unit.INSTANCE;
            }
            case 6: {
                List list;
                // Kinds 6, 7 and 8 differ only in the intent carried in payload. If any KYC level
                // in the list is not VERIFIED, the intent is mapped and the whole list is saved to
                // the repository. If the list is empty or every level is VERIFIED, the intent goes
                // to the uiState reporter instead. For example, a list with one VERIFIED level and
                // one other level maps and saves, while an empty list or a list holding only
                // VERIFIED levels reports.
                List list1 = list = (List) o;
                Iterable iterable = (Iterable) list;
                boolean z1 = iterable instanceof Collection;
                KycVerificationViewModel viewModel = (KycVerificationViewModel) target;
                ResultFailure failure = (ResultFailure) payload;
                // The emptiness check only skips the loop, so an empty list reaches the report
                // path the same way an all-VERIFIED list does.
                if (!z1 || !((Collection) iterable).isEmpty()) {
                    for (KycLevelCheckModel model : (Iterable<KycLevelCheckModel>) iterable) {
                        if (model.getStatus() == KycLevelStatus.VERIFIED) {
                            continue;
                        }
                        viewModel.eventMapper.map(failure);
                        // Returns right after the first non-VERIFIED level, so mapping and saving
                        // happen at most once per call.
                        viewModel.kycRepository.update(list1);
                        return Unit.INSTANCE;
                    }
                }
                ErrorReporter reporter = viewModel.uiState;
                (reporter != null ? reporter : defaultReporter).report(failure);
                return Unit.INSTANCE;
            }
            case 7: {
                List list;
                // Same rule as kind 6, carrying a MenuIntent.
                List list1 = list = (List) o;
                Iterable iterable = (Iterable) list;
                boolean z1 = iterable instanceof Collection;
                KycVerificationViewModel viewModel = (KycVerificationViewModel) target;
                MenuIntent menu = (MenuIntent) payload;
                if (!z1 || !((Collection) iterable).isEmpty()) {
                    for (KycLevelCheckModel model : (Iterable<KycLevelCheckModel>) iterable) {
                        if (model.getStatus() == KycLevelStatus.VERIFIED) {
                            continue;
                        }
                        viewModel.eventMapper.map(menu);
                        viewModel.kycRepository.update(list1);
                        return Unit.INSTANCE;
                    }
                }
                ErrorReporter reporter = viewModel.uiState;
                (reporter != null ? reporter : defaultReporter).report(menu);
                return Unit.INSTANCE;
            }
            case 8: {
                List list;
                // Same rule as kind 6, carrying a HedgingIntent.
                List list1 = list = (List) o;
                Iterable iterable = (Iterable) list;
                boolean z1 = iterable instanceof Collection;
                KycVerificationViewModel viewModel = (KycVerificationViewModel) target;
                HedgingIntent intent = (HedgingIntent) payload;
                if (!z1 || !((Collection) iterable).isEmpty()) {
                    for (KycLevelCheckModel model : (Iterable<KycLevelCheckModel>) iterable) {
                        if (model.getStatus() == KycLevelStatus.VERIFIED) {
                            continue;
                        }
                        viewModel.eventMapper.map(intent);
                        viewModel.kycRepository.update(list1);
                        return Unit.INSTANCE;
                    }
                }
                ErrorReporter reporter = viewModel.uiState;
                (reporter != null ? reporter : defaultReporter).report(intent);
                return Unit.INSTANCE;
            }
            case 9: {
                MediaSource media = (MediaSource) o;
                // Kind 9: when the attachment needs a visibility choice, a picker sheet is shown,
                // and the choice comes back through a kind 10 callback holding the fragment and
                // the picked media. Otherwise the media is attached at once with
                // MODERATOR_AND_DISPUTE_COUNTERPART visibility.
                boolean a1 = ((AttachFile) payload).hasToSelectAttachmentVisibility;
                TradeFragment fragment = (TradeFragment) target;
                fragment.getClass();
                if (a1) {
                    TradeAttachmentVisibilityPickerBottomSheet sheet = new TradeAttachmentVisibilityPickerBottomSheet();
                    sheet.visibilityOptions = new SwitchCallback(10, fragment, media);
                    sheet.show(fragment.getChildFragmentManager(), null);
                } else {
                    fragment.onAttachmentSourceSelected(media, AttachmentVisibility.MODERATOR_AND_DISPUTE_COUNTERPART);
                }
                return Unit.INSTANCE;
            }
            case 10: {
                // Kind 10 finishes the kind 9 flow: the media captured when the picker opened is
                // attached with the visibility the user chose.
                AttachmentVisibility recipient = (AttachmentVisibility) o;
                ((TradeFragment) target).onAttachmentSourceSelected((MediaSource) payload, recipient);
                return Unit.INSTANCE;
            }
            case 11: {
                // Kind 11 is the body of a suspend call: the argument is its continuation, and
                // b6_2.b's result is returned as is rather than Unit, so the caller receives
                // whatever that call returns.
                kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) o;
                CountryDaoImpl countryDao = (CountryDaoImpl) target;
                countryDao.getClass();
                return b6_2.b(countryDao, (List) payload, continuation);
            }
            case 12: {
                // Kind 12 also receives a continuation but ignores it, writes the payload list
                // through insertTradeStatuses and returns Unit.
                kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) o;
                CryptoBalanceDao cryptoBalanceDao = (CryptoBalanceDao) target;
                cryptoBalanceDao.getClass();
                // The DAO replaces the rows in one transaction.
                cryptoBalanceDao.insertTradeStatuses((List) payload);
                return Unit.INSTANCE;
            }
            case 13: {
                // Kind 13 picks the same two Lightning BTC items as kind 4 (ordinal 0 gives a
                // MenuIntent, 1 a ResultFailure with no addresses), but sends them as
                // WalletIntentSelected events on this fragment's EventViewModel rather than
                // through userSession.
                int ordinal = ((TransferDirection) o).ordinal();
                WalletFragment fragment = (WalletFragment) target;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw new NoWhenBranchMatchedException();
                    }
                    EventViewModel eventViewModel = fragment.getViewModel();
                    BlockchainType blockchain = BlockchainType.LIGHTNING;
                    EmptyList emptyList = EmptyList.INSTANCE;
                    ResultFailure failure = new ResultFailure("BTC", blockchain, emptyList);
                    eventViewModel.emitEvent(new WalletIntentSelected(failure));
                } else {
                    EventViewModel eventViewModel = fragment.getViewModel();
                    BlockchainType blockchain = BlockchainType.LIGHTNING;
                    MenuIntent menu = new MenuIntent("BTC", blockchain, null, 12);
                    eventViewModel.emitEvent(new WalletIntentSelected(menu));
                }
                ((LightningNetworkPickerSheet) payload).dismiss();
                return Unit.INSTANCE;
            }
            case 14: {
                CryptoCurrencyBalance balance = (CryptoCurrencyBalance) o;
                // Kind 14 applies kind 1's ordinal mapping with the roles swapped: the
                // TransactionType is in target and the receiving WalletFragment is in payload, and
                // the item is emitted as WalletIntentSelected.
                int ordinal = ((TransactionType) target).ordinal();
                TextItem item;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw new NoWhenBranchMatchedException();
                        }
                        String cryptoCode = balance.getCryptoCode();
                        item = new HedgingIntent(cryptoCode);
                    } else {
                        String cryptoCode = balance.getCryptoCode();
                        List<WalletAdressesDomainModel> walletAddresses = balance.getWalletAddresses();
                        BlockchainType cheapestBlockchainType = balance.getCheapestBlockchainType();
                        item = new ResultFailure(cryptoCode, cheapestBlockchainType, walletAddresses);
                    }
                } else {
                    String cryptoCode = balance.getCryptoCode();
                    item = new MenuIntent(cryptoCode, null, null, 14);
                }
                ((WalletFragment) payload).getViewModel().emitEvent(new WalletIntentSelected(item));
                return Unit.INSTANCE;
            }
            case 15: {
                LazyListScope scope = (LazyListScope) o;
                // Kind 15 adds each transaction group to the lazy list in order, and every group
                // gets its own ActionDispatcher 22 around the same payload function; an empty list
                // adds nothing.
                for (TransactionGroup entry : (List<TransactionGroup>) target) {
                    Function1 function = (Function1) payload;
                    StatusViews.addLazyItemList(scope, entry, new ActionDispatcher(22, function));
                }
                return Unit.INSTANCE;
            }
            case 16: {
                TextFieldValue amount = (TextFieldValue) o;
                // When StringsKt.isBlank(value) is true, the amount is passed on unchecked. Otherwise it
                // must fit the pattern for the currency's decimal places.
                if (!StringsKt.isBlank(amount.getText())) {
                    String value = amount.getText();
                    // Example with 2 decimal places: the pattern becomes
                    // ^(([1-9](\d)*)|0)(\.\d{0,2})?$, so "12.34", "0.5" and "7." pass, while
                    // "012", "1.234", ".5" and "-1" fail, and a failing edit is never forwarded.
                    String regex = StateUtils.concat("^(([1-9](\\d)*)|0)(\\.\\d{0,", String.valueOf(TelteRexComposablesKt.decimalPlacesFor(CryptoCurrencyMapper.toCryptoCurrency((CurrencyCode) target))), "})?$");
                    if (new Regex(regex).matches(value)) {
                        ((Function1) payload).invoke(amount);
                    }
                } else {
                    ((Function1) payload).invoke(amount);
                }
                return Unit.INSTANCE;
            }
            case 17: {
                TextFieldValue amount = (TextFieldValue) o;
                // Kind 17 applies the same check as kind 16 but finds the decimal places from a
                // currency code string through CurrencyCodeMapper.fromCode. Whitespace-only text
                // counts as blank and is forwarded unchecked.
                if (!StringsKt.isBlank(amount.getText())) {
                    String value = amount.getText();
                    String regex = StateUtils.concat("^(([1-9](\\d)*)|0)(\\.\\d{0,", String.valueOf(TelteRexComposablesKt.decimalPlacesFor(CurrencyCodeMapper.fromCode((String) target))), "})?$");
                    if (new Regex(regex).matches(value)) {
                        ((Function1) payload).invoke(amount);
                    }
                } else {
                    ((Function1) payload).invoke(amount);
                }
                return Unit.INSTANCE;
            }
            case 18: {
                // Kind 18 ignores the string, runs the target action first and then clears
                // Defaults.emptyResult to null; the getClass() call on payload only null-checks
                // it.
                String s1 = (String) o;
                ((Function0) target).invoke();
                ((Defaults) payload).getClass();
                Defaults.emptyResult.setValue(null);
                return Unit.INSTANCE;
            }
            case 19: {
                // Kinds 19, 20 and 21 are disposable-effect bodies: the scope is unused, and each
                // returns a new ViewDisposable built from kind number 1, 3 or 2 and the two
                // captured objects, in the order shown.
                DisposableEffectScope scope = (DisposableEffectScope) o;
                String s1 = (String) payload;
                SnapshotStateMap holder = (SnapshotStateMap) target;
                return new ViewDisposable(1, holder, s1);
            }
            case 20: {
                DisposableEffectScope scope = (DisposableEffectScope) o;
                Owner owner = (Owner) target;
                Repository repository = (Repository) payload;
                return new ViewDisposable(3, owner, repository);
            }
            case 21: {
                DisposableEffectScope scope = (DisposableEffectScope) o;
                CoroutineScope coroutineScope = (CoroutineScope) target;
                Owner owner = (Owner) payload;
                return new ViewDisposable(2, coroutineScope, owner);
            }
            case 22: {
                Boolean value = (Boolean) o;
                // Kind 22 ignores the flag's value. The phone section moves to videoStep when the
                // loaded section is ID and to idStep otherwise, then the phone-number result key
                // is removed so a later read of the handle no longer finds it.
                VerificationHubViewModel viewModel = ((VerificationHubFragment) target).getViewModel();
                KycStep step = viewModel.sectionsLoaded.getValue() == VerificationType.ID ? KycStep.videoStep : KycStep.idStep;
                viewModel.phoneSection.setValue(step);
                ((SavedStateHandle) payload).remove("PHONE_NUMBER_RESULT_KEY");
                return Unit.INSTANCE;
            }
            case 23: {
                boolean booleanValue = (Boolean) o;
                // Kind 23: true stores the payload VerificationType as the document section, while
                // false resets the loaded section to ID and the phone section to emailStep.
                // Unboxing throws NullPointerException on a null flag.
                VerificationHubViewModel viewModel = (VerificationHubViewModel) target;
                if (booleanValue) {
                    viewModel.documentSection.setValue((VerificationType) payload);
                } else {
                    viewModel.sectionsLoaded.setValue(VerificationType.ID);
                    KycStep d1 = KycStep.emailStep;
                    viewModel.phoneSection.setValue(d1);
                }
                return Unit.INSTANCE;
            }
            case 24: {
                // Kind 24 ignores the throwable, which may be null, and drops any pending posts of
                // the payload task from the handler's queue.
                Throwable e = (Throwable) o;
                ((HandlerHolder) target).handler.removeCallbacks((RunnableTask) payload);
                return Unit.INSTANCE;
            }
            case 25: {
                int intValue = (Integer) o;
                AnnotatedString source = (AnnotatedString) target;
                // Kind 25 handles a click at a character offset: it takes the first "url_tag"
                // annotation that intersects that offset and passes its item to the payload
                // callback. A click outside every tagged range does nothing.
                AnnotatedString.Range tag = (AnnotatedString.Range) CollectionsKt.firstOrNull(source.getStringAnnotations("url_tag", intValue, intValue));
                if (tag != null) {
                    Object value = tag.getItem();
                    ((Function1) payload).invoke(value);
                }
                return Unit.INSTANCE;
            }
            case 26: {
                CryptoCurrencyBalance balance = (CryptoCurrencyBalance) o;
                // Kind 26 turns the picked balance's code into a CryptoCurrency and emits
                // SetCrypto with the direction the converter asked for in SelectCrypto.
                EventViewModel viewModel = ((ConvertCryptoFragment) target).getViewModel();
                app.limits.TransferDirection type = ((SelectCrypto) payload).getType();
                CryptoCurrency currency = CurrencyCodeMapper.fromCode(balance.getCryptoCode());
                viewModel.emitEvent(new SetCrypto(type, currency));
                return Unit.INSTANCE;
            }
            case 27:
                // Kind 27 launches the payload's SuspendAction in the target scope only when the
                // outcome succeeded; a failed outcome is ignored.
                if (((Outcome) o).isSuccess()) {
                    StateHolder stateHolder = (StateHolder) payload;
                    SuspendAction action = new SuspendAction(stateHolder, null);
                    CoroutineLauncher.launch((CoroutineScope) target, null, null, action, 3);
                }
                return Unit.INSTANCE;
            case 28: {
                Boolean value = (Boolean) o;
                // Kind 28 records the flag as the editing state, removes the phone-number result
                // key and then shows the Phone KYC dialog through the parent fragment manager, so
                // the dialog opens for both values.
                NewNotificationPreferencesFragment fragment = (NewNotificationPreferencesFragment) target;
                fragment.getViewModel().isEditing = value;
                ((SavedStateHandle) payload).remove("PHONE_NUMBER_RESULT_KEY");
                KycFragmentFactory factory = InfoDialog.Companion;
                KycLevelType type = KycLevelType.Phone;
                factory.getClass();
                KycFragmentFactory.create(type).show(fragment.getParentFragmentManager(), null);
                return Unit.INSTANCE;
            }
            default: {
                // Any other kind: true puts the view model's error state into Processing, false
                // starts the pending update, and the exit-without-saving dialog is dismissed in
                // both cases.
                boolean booleanValue = (Boolean) o;
                NotificationPreferencesViewModel viewModel = ((NewNotificationPreferencesFragment) target).getViewModel();
                if (booleanValue) {
                    ProcessingState state = ProcessingState.Processing;
                    viewModel.mutableErrorState.setValue(state);
                } else {
                    viewModel.launchPendingUpdate();
                }
                ((NotificationExitWithoutSavingFragment) payload).dismiss();
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Shortcut for kind 1, equivalent to SwitchCallback(1, homeFragment, transactionType).
     */
    public SwitchCallback(TransactionType transactionType, HomeFragment homeFragment) {
        kind = 1;
        payload = transactionType;
        target = homeFragment;
    }

}
