/*
 * Zero-argument actions for the send-out success screen, chosen by actionId. 0 tracks a wallet
 * screen opened from the result screen, sends DisputeAction.FOURTH when the navigator has a
 * callback, and runs a clear-then-back command pair on the router. 1 tracks a send-more event with
 * the crypto code and opens the new or old send screen depending on a feature flag. Any other id
 * returns the fragment's ViewModelFactory, or null. Cases 0 and 1 read the view model from the
 * fragment's delegate on each call.
 */
package app.sendout.confirmation;

import com.velravik.featurewallet.sendout.confirmation.SendoutConfirmationModel;

import config.flags.FeatureFlag;

import app.analytics.params.EntryPointObject;
import app.analytics.params.EntryPointParam;
import app.analytics.params.ReceiveScreenTracker;
import app.analytics.params.SendoutScreenEvent;
import app.analytics.params.TrackerHolder;
import app.analytics.params.TypeAttribute;
import app.analytics.params.WalletScreen;
import app.analytics.params.WalletScreenOpenEvent;

import app.model.bundles.DataBundle;
import app.model.bundles.SendScreen;
import app.model.bundles.SendScreenOld;

import app.offersearch.DisputeAction;

import app.receiver.NamedValue;

import navcommands.NavBackEntry;
import navcommands.NavClearEntry;
import navigation.Router;

import app.navigation.FragmentSpec;

import main.ViewCallback;

import viewmodel.ViewModelFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SendoutConfirmationAction implements Function0 {
    public final int actionId;
    /**
     * Holds the fragment despite its name; the fragment's view model delegate and factory are read
     * on each invoke.
     */
    public final SendoutSuccessFragment viewModel;

    public SendoutConfirmationAction(SendoutSuccessFragment fragment, int actionId) {
        this.actionId = actionId;

        this.viewModel = fragment;
    }

    @Override
    public final Object invoke() {
        // Stays null unless the default case finds a factory.
        ViewModelFactory defaultFactory = null;
        SendoutSuccessFragment fragment = viewModel;

        switch (actionId) {
            case 0:
                SendoutConfirmationViewModel viewModel = ((SendoutConfirmationViewModel) fragment.viewModelDelegate.getValue());

                TrackerHolder sendoutRepository = viewModel.sendoutRepository;
                sendoutRepository.getClass();
                WalletScreen screen = WalletScreen.SEND_SCREEN;
                NamedValue[] params = {new EntryPointObject("send_result_screen")};
                WalletScreenOpenEvent event = new WalletScreenOpenEvent(params, 9);
                sendoutRepository.tracker.track(event);

                ViewCallback callback = viewModel.navigator.dataSource;
                if (callback != null) {
                    // With no callback attached, the intent is skipped, and the router commands
                    // below still run.
                    callback.sendIntent(DisputeAction.FOURTH);
                }

                Router navigation = viewModel.sendoutFlow.first;
                navigation.getClass();
                // Clear and back go in a single executeCommands call, with clear first.
                navigation.executeCommands(new NavClearEntry(null), new NavBackEntry());
                return Unit.INSTANCE;
            case 1:
                SendoutConfirmationViewModel viewModel_1 = ((SendoutConfirmationViewModel) fragment.viewModelDelegate.getValue());
                SendoutConfirmationModel model = viewModel_1.confirmationModel;

                String cryptoCode;
                if (model != null) {
                    cryptoCode = model.getCryptoCode();
                } else {
                    cryptoCode = null;
                }

                String cryptoCodeOrEmpty;
                // A missing model or crypto code is logged as an empty type, so the event is sent
                // in every case.
                if (cryptoCode == null) {
                    cryptoCodeOrEmpty = "";
                } else {
                    cryptoCodeOrEmpty = cryptoCode;
                }

                ReceiveScreenTracker analytics = viewModel_1.analytics;
                analytics.getClass();
                NamedValue[] params2 = {new EntryPointParam("result_screen_send_more"), new TypeAttribute(cryptoCodeOrEmpty)};
                SendoutScreenEvent event2 = new SendoutScreenEvent(params2, 4);
                analytics.tracker.track(event2);

                SendoutConfirmationModel model2 = viewModel_1.confirmationModel;
                // Navigation needs a model, but the crypto code is passed on unchanged, so it may
                // be null here even though the event above used "".
                if (model2 != null) {
                    String cryptoCode_1 = model2.getCryptoCode();
                    DataBundle sendoutFlow = viewModel_1.sendoutFlow;
                    sendoutFlow.getClass();
                    FeatureFlag flag = FeatureFlag.SEND_CRYPTO_NEW;
                    boolean isEnabled = sendoutFlow.third.resolve(flag);
                    FragmentSpec spec;
                    // With SEND_CRYPTO_NEW resolved true, SendScreen opens; otherwise
                    // SendScreenOld opens. Both are given the crypto code and null.
                    if (isEnabled) {
                        spec = new SendScreen(cryptoCode_1, null);
                    } else {
                        spec = new SendScreenOld(cryptoCode_1, null);
                    }
                    sendoutFlow.first.navigate(spec);
                }
                return Unit.INSTANCE;
            default:
                ViewModelFactory factory = fragment.factory;
                if (factory != null) {
                    defaultFactory = factory;
                }
                // This case returns the factory itself, or null, instead of Unit.
                return defaultFactory;
        }
    }
}
