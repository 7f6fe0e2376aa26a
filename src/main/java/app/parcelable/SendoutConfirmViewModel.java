/*
 * Drives the send-out confirmation step: applyLimits copies limit and next-level data from a
 * server response into the shared confirmation model and then starts a load coroutine, while
 * onSendError turns a failed send into UI state. The error path first clears the loading state and
 * records a tracking event. It then either opens the two-factor screen with a rebuilt transaction
 * and a result listener, or marks the send as failed and emits an error event. Both methods read
 * and write the nullable confirmationModel, so it must be set before they run for any amounts or
 * limits to take effect.
 */
package app.parcelable;

import kotlin.text.StringsKt;
import app.analytics.params.EntryPointParam;
import app.analytics.params.ReceiveScreenTracker;
import app.analytics.params.SendoutScreenEvent;
import app.analytics.params.TypeAttribute;
import app.auth4.AuthErrorHandler;
import app.callbacks3.ViewActionHandler;
import app.currency.SourceHolderD;
import app.model.bundles.DataBundle;
import app.model.bundles.IndexedCallback;
import app.model.bundles.TwoFaScreenOld;
import app.session.SessionViewModel;
import app.state.StateHolder;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.velravik.data.exceptions.VelravikException;
import com.velravik.data.exceptions.VelravikNetworkException;
import com.velravik.data.exceptions.TwoFAException;
import com.velravik.data.features.sendout.entites.SendoutConfirmDataResponseEntity;
import com.velravik.data.features.sendout.entites.SendoutConfirmLimitsEntity;
import com.velravik.data.features.sendout.entites.SendoutConfirmLimitsLeftEntity;
import com.velravik.data.features.sendout.entites.SendoutConfirmLimitsMaxEntity;
import com.velravik.data.features.sendout.entites.SendoutConfirmNextLevelEntity;
import com.velravik.domain.features.usersettings.TwoFactorAuthMethod;
import com.velravik.featurewallet.sendout.Recipient;
import com.velravik.featurewallet.sendout.SendTransaction;
import com.velravik.featurewallet.sendout.confirmation.SendoutConfirmationModel;

import app.dispatch.DispatcherProvider;

import coroutines.CoroutineLauncher;
import kotlinx.coroutines.Job;

import navigation.Router;

import network.ConnectivityChecker;

import app.state.Session;

import java.util.LinkedHashMap;


public final class SendoutConfirmViewModel extends SessionViewModel {
    /**
     * Shared confirmation data; may be null, and every read in this class checks for that first,
     * falling back to empty strings or skipping the step.
     */
    public SendoutConfirmationModel confirmationModel;
    /**
     * Nullable; both readers in this class treat a null value as true.
     */
    public Boolean confirmFlag;
    public int counter;
    public Job job;
    /**
     * Set to true by onSendError just before it navigates to the two-factor screen.
     */
    public boolean twoFaOpened;
    public final ReceiveScreenTracker tracker;
    public final StateHolder sendoutRepository;
    public final SourceHolderD sourceHolder;
    public final ConnectivityChecker resourceProvider;
    public final DispatcherProvider appConfig;
    public final DataBundle twoFaNavigator;
    /**
     * Each mutable field and the public field after it refer to the same LiveData object, so
     * observers of the public field see what is set through the mutable one.
     */
    public final MutableLiveData mutableLoadingState;
    public final MutableLiveData loadingState;
    public final MutableLiveData mutableErrorEvent;
    public final MutableLiveData errorEvent;
    public final MutableLiveData mutableSendFailed;
    public final MutableLiveData sendFailed;
    public final MutableLiveData mutableResult;
    public final MutableLiveData result;

    public SendoutConfirmViewModel(
            ReceiveScreenTracker tracker,
            StateHolder sendoutRepository,
            SourceHolderD sourceHolder,
            ConnectivityChecker resourceProvider,
            DispatcherProvider appConfig,
            DataBundle twoFaNavigator,
            AuthErrorHandler authErrorHandler) {
        super(authErrorHandler);
        this.tracker = tracker;
        this.sendoutRepository = sendoutRepository;
        this.sourceHolder = sourceHolder;
        this.resourceProvider = resourceProvider;
        this.appConfig = appConfig;
        this.twoFaNavigator = twoFaNavigator;
        this.mutableLoadingState = new MutableLiveData();
        this.loadingState = this.mutableLoadingState;
        this.mutableErrorEvent = new MutableLiveData();
        this.errorEvent = this.mutableErrorEvent;
        this.mutableSendFailed = new MutableLiveData();
        this.sendFailed = this.mutableSendFailed;
        this.mutableResult = new MutableLiveData();
        this.result = this.mutableResult;
    }

    /**
     * Handles a failed send for the given view model. Loading is switched off and a
     * confirmation-modal event is tracked before the exception type is examined, so both happen
     * for every error, the two-factor case included.
     */
    public static final void onSendError(SendoutConfirmViewModel sendoutConfirmViewModel, Throwable th2) {
        sendoutConfirmViewModel.mutableLoadingState.setValue(ProcessingDialogState.NOT_LOADING);
        SendoutConfirmationModel sendoutConfirmationModel = sendoutConfirmViewModel.confirmationModel;
        // Each tracked value falls back to an empty string when the model or the value is null, so
        // tracking gets no null strings.
        String amountSelriRo = sendoutConfirmationModel != null ? sendoutConfirmationModel.getAmountSelriRo() : null;
        if (amountSelriRo == null) {
            amountSelriRo = "";
        }
        String str = amountSelriRo;
        SendoutConfirmationModel sendoutConfirmationModel2 = sendoutConfirmViewModel.confirmationModel;
        String amountSendFiat = sendoutConfirmationModel2 != null ? sendoutConfirmationModel2.getAmountSendFiat() : null;
        if (amountSendFiat == null) {
            amountSendFiat = "";
        }
        String str2 = amountSendFiat;
        SendoutConfirmationModel sendoutConfirmationModel3 = sendoutConfirmViewModel.confirmationModel;
        String cryptoCode = sendoutConfirmationModel3 != null ? sendoutConfirmationModel3.getCryptoCode() : null;
        if (cryptoCode == null) {
            cryptoCode = "";
        }
        String str3 = cryptoCode;
        SendoutConfirmationModel sendoutConfirmationModel4 = sendoutConfirmViewModel.confirmationModel;
        String fiatCode = sendoutConfirmationModel4 != null ? sendoutConfirmationModel4.getFiatCode() : null;
        if (fiatCode == null) {
            fiatCode = "";
        }
        String str4 = fiatCode;
        SendoutConfirmationModel sendoutConfirmationModel5 = sendoutConfirmViewModel.confirmationModel;
        String totalCrypto = sendoutConfirmationModel5 != null ? sendoutConfirmationModel5.getTotalCrypto() : null;
        if (totalCrypto == null) {
            totalCrypto = "";
        }
        String str5 = totalCrypto;
        SendoutConfirmationModel sendoutConfirmationModel6 = sendoutConfirmViewModel.confirmationModel;
        String totalFiat = sendoutConfirmationModel6 != null ? sendoutConfirmationModel6.getTotalFiat() : null;
        if (totalFiat == null) {
            totalFiat = "";
        }
        String str6 = totalFiat;
        Boolean bool2 = sendoutConfirmViewModel.confirmFlag;
        // A missing confirmFlag is reported as true; the last argument is always false on this
        // path.
        sendoutConfirmViewModel.tracker.trackConfirmationModal(str, str2, str3, str4, str5, str6, bool2 != null ? bool2.booleanValue() : true, false);
        if (th2 instanceof TwoFAException) {
            TwoFAException twoFAException = (TwoFAException) th2;
            SendoutConfirmationModel sendoutConfirmationModel7 = sendoutConfirmViewModel.confirmationModel;
            Recipient recipient = sendoutConfirmationModel7 != null ? sendoutConfirmationModel7.getRecipient() : null;
            // This wallet, defaulted to empty, goes to the two-factor screen separately from the
            // wallet inside the transaction built below.
            String wallet = recipient != null ? recipient.getWallet() : null;
            if (wallet == null) {
                wallet = "";
            }
            String str7 = twoFAException.getMethod();
            // The method string is matched case-sensitively: "sms" maps to SMS, but "SMS" or any
            // unknown value leaves NONE.
            TwoFactorAuthMethod twoFactorAuthMethod = TwoFactorAuthMethod.NONE;
            if (StringsKt.equals(str7, "ga", false)) {
                twoFactorAuthMethod = TwoFactorAuthMethod.GA;
            } else if (StringsKt.equals(str7, "sms", false)) {
                twoFactorAuthMethod = TwoFactorAuthMethod.SMS;
            } else if (StringsKt.equals(str7, "email", false)) {
                twoFactorAuthMethod = TwoFactorAuthMethod.EMAIL;
            }
            SendoutConfirmationModel andoutConfirmationModel = sendoutConfirmViewModel.confirmationModel;
            // Without a model nothing is navigated, so a two-factor error then only clears loading
            // and tracks the modal event.
            if (andoutConfirmationModel != null) {
                // Here the recipient is read without a null check, unlike the wallet read above.
                String wallet2 = andoutConfirmationModel.getRecipient().getWallet();
                double d = andoutConfirmationModel.getRawTotal();
                String velravikFeeCrypto = andoutConfirmationModel.getVelravikFeeCrypto();
                String velravikFeeFiat = andoutConfirmationModel.getVelravikFeeFiat();
                String amountSelriRo2 = andoutConfirmationModel.getAmountSelriRo();
                String amountSendFiat2 = andoutConfirmationModel.getAmountSendFiat();
                String totalCrypto2 = andoutConfirmationModel.getTotalCrypto();
                String totalFiat2 = andoutConfirmationModel.getTotalFiat();
                String cryptoCode2 = andoutConfirmationModel.getCryptoCode();
                String fiatCode2 = andoutConfirmationModel.getFiatCode();
                // The transaction mirrors the model's amounts and codes; the trailing false and
                // the two nulls are fixed on this path.
                SendTransaction sendTransaction = new SendTransaction(wallet2, d, velravikFeeCrypto, velravikFeeFiat, amountSelriRo2, amountSendFiat2, totalCrypto2, totalFiat2, cryptoCode2, fiatCode2, false, null, null);
                String cryptoCurrencyCode = sendTransaction.getCryptoCurrencyCode();
                ReceiveScreenTracker screenTracker = sendoutConfirmViewModel.tracker;
                // The event's type attribute is the crypto code read back from the transaction
                // just built.
                screenTracker.tracker.track(new SendoutScreenEvent("sendout_screen_open_2fa_screen", new EntryPointParam("send_confirmation_modal"), new TypeAttribute(cryptoCurrencyCode)));
                sendoutConfirmViewModel.twoFaOpened = true;
                Boolean bool3 = sendoutConfirmViewModel.confirmFlag;
                boolean flag = bool3 != null ? bool3.booleanValue() : true;
                ViewActionHandler handler = new ViewActionHandler(18, sendoutConfirmViewModel);
                IndexedCallback callback = new IndexedCallback(2, handler);
                Router router = sendoutConfirmViewModel.twoFaNavigator.first;
                // Listener invoked once the 2FA screen confirms the code.
                ((LinkedHashMap) router.resultRegistry.listeners).put("2faConfirmed", callback);
                // The listener is registered before navigation, so a result from the new screen
                // finds it; put replaces any listener left under the same key by an earlier
                // attempt.
                router.navigate(new TwoFaScreenOld(twoFactorAuthMethod, sendTransaction, wallet, flag));
            }
        } else if (th2 instanceof VelravikNetworkException) {
            sendoutConfirmViewModel.mutableSendFailed.setValue(Boolean.TRUE);
            sendoutConfirmViewModel.mutableErrorEvent.setValue(OpenUrlEvent.INSTANCE);
        } else if (th2 instanceof VelravikException) {
            sendoutConfirmViewModel.mutableSendFailed.setValue(Boolean.TRUE);
            String message = th2.getMessage();
            if (message == null) {
                message = "";
            }
            sendoutConfirmViewModel.mutableErrorEvent.setValue(new ErrorState(message));
        } else {
            // Any other throwable still marks the send as failed, with a fixed error event instead
            // of a message.
            sendoutConfirmViewModel.mutableSendFailed.setValue(Boolean.TRUE);
            sendoutConfirmViewModel.mutableErrorEvent.setValue(CredentialData.INSTANCE);
        }
    }

    /**
     * Returns the session scope held by the dispatcher provider.
     */
    @Override
    public final Session getCurrentSession() {
        return this.appConfig.sessionScope;
    }

    /**
     * Copies limit data into the model, then always launches the load coroutine, even when the
     * model is null and nothing was copied.
     */
    public final void applyLimits(SendoutConfirmDataResponseEntity entity) {
        SendoutConfirmLimitsEntity limits = entity.getLimits();
        SendoutConfirmationModel sendoutConfirmationModel = this.confirmationModel;
        if (sendoutConfirmationModel != null) {
            // Limits are optional in the response; when absent, the model keeps its previous left
            // and max values.
            if (limits != null) {
                // Once limits are present, their left and max parts are dereferenced without null
                // checks.
                SendoutConfirmLimitsLeftEntity limitLeft = limits.getLeft();
                sendoutConfirmationModel.setFiatAmountLeft(limitLeft.getFiatAmount());
                sendoutConfirmationModel.setCryptoAmountLeft(limitLeft.getCryptoAmount());
                sendoutConfirmationModel.setPercentLeft(limitLeft.getPercent());
                SendoutConfirmLimitsMaxEntity limitMax = limits.getMax();
                sendoutConfirmationModel.setFiatAmountMax(limitMax.getFiatAmount());
                sendoutConfirmationModel.setCryptoAmountMax(limitMax.getCryptoAmount());
            }
            // The next level is written even without limits: a missing entry clears it to null.
            SendoutConfirmNextLevelEntity nextLevel = entity.getNext();
            sendoutConfirmationModel.setNextLevel(nextLevel != null ? Integer.valueOf(nextLevel.getLevel()) : null);
        }
        // Launched in the view model's scope, so the coroutine is cancelled when the view model is
        // cleared.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new LoadSendoutCoroutine(this, null), 3);
    }
}
