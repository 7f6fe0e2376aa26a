/*
 * Zero-argument action whose kind picks one of several wallet screen behaviours, all reached
 * through the held WalletFragment and its view model. Kinds 1 to 3 build the list adapters, each
 * wired to a WalletEventHandler of a different kind, and kind 4 returns the fragment's binding2.
 * Kinds 5 to 8 post navigation or OpenOperation values to the view model's live data, with
 * analytics sent first for 6 to 8. Kind 0 logs a scroll action, and any other kind toggles balance
 * visibility. Adapter and binding kinds return an object; the rest return Unit.
 */
package app.wallet2;

import app.analytics.params.ActionType;
import analytics.ButtonName;
import app.analytics.params.HideBalanceEvent;
import app.analytics.params.ModalPresentationStyle;
import analytics.ScreenName;
import app.analytics.params.ShowBalanceEvent;
import app.analytics.params.TrackerHolder;
import app.analytics.params.WalletScreen;
import app.analytics.params.WalletScreenOpenEvent;

import balance.BalanceVisibilityStore;
import balance.VisibilityUpdater;

import app.remoteconfig.ConfigResolver;

import coroutinescope.CoroutineBuilders;
import coroutinescope.GlobalScope;

import app.receiver.NamedValue;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;

import navigation.BackNavigation;

import operations.OperationType;

import routes.HubRoutes;

import app.wallet.list.WalletAdapter;
import app.wallet.list.WalletSpecialAdapter;
import app.wallet.list.WalletTransactionAdapter;

public final class WalletActionHandler implements Function0 {
    /**
     * Values 0 to 8 have their own branches; every other value, negatives included, reaches the
     * balance toggle in default.
     */
    public final int kind;
    public final WalletFragment fragment;

    public WalletActionHandler(WalletFragment walletFragment, int i4) {
        this.kind = i4;
        this.fragment = walletFragment;
    }

    @Override
    public final Object invoke() {
        ConfigResolver configResolver = null;
        List list = null;
        // result stays null until a branch sets it; case 4 returns it as the fallback, and cases 6
        // to 8 use it as the test for a missing wallet list.
        Object result = null;
        WalletFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                {
                    TrackerHolder tracker = fragment.getViewModel().walletAnalytics;
                    NamedValue[] params = {new ActionType("scroll")};
                    WalletScreenOpenEvent event = new WalletScreenOpenEvent(params, 2);
                    tracker.dispatcher.dispatch(event);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    ConfigResolver navigator = fragment.navigator;
                    // With no navigator, the adapter is built with a null ConfigResolver instead
                    // of failing here.
                    if (navigator != null) {
                        configResolver = navigator;
                        result = configResolver;
                    }
                    // A kind 3 handler forwards each OpenUrlEvent from the adapter to the view
                    // model's handleAction.
                    WalletEventHandler handler = new WalletEventHandler(fragment, 3);
                    return new WalletAdapter(configResolver, handler);
                }
            case 2:
                {
                    WalletEventHandler handler = new WalletEventHandler(fragment, 2);
                    return new WalletSpecialAdapter(handler);
                }
            case 3:
                {
                    // A kind 1 handler turns taps on transaction rows or the lightning row into
                    // view model events and analytics.
                    WalletEventHandler handler = new WalletEventHandler(fragment, 1);
                    return new WalletTransactionAdapter(handler);
                }
            case 4:
                {
                    HubRoutes routes = fragment.binding2;
                    // result is still null in this branch, so the value returned is binding2 or
                    // null.
                    return routes != null ? routes : result;
                }
            case 5:
                {
                    WalletViewModel viewModel = fragment.getViewModel();
                    BackNavigation back = BackNavigation.instance;
                    // Posting BackNavigation.instance is the whole effect here; no analytics event
                    // is sent.
                    viewModel.mutableSendNavigation.setValue(back);
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    WalletViewModel viewModel = fragment.getViewModel();
                    TrackerHolder tracker = viewModel.walletAnalytics;
                    ModalPresentationStyle style = new ModalPresentationStyle();
                    ScreenName screenName = ScreenName.SEND_SCREEN;
                    WalletScreen screen = new WalletScreen("wallet_screen");
                    // The three-parameter tap event is sent before the operation is opened and
                    // names the button that was pressed.
                    NamedValue[] params = {style, screen, new ButtonName("send_button")};
                    WalletScreenOpenEvent event = new WalletScreenOpenEvent(params, 4);
                    tracker.dispatcher.dispatch(event);
                    OperationType type = OperationType.Send;
                    // Wallet list fallback: with no walletData value, or with a state whose
                    // wallets is null, list and result stay null and then become EmptyList, so
                    // OpenOperation never gets a null list.
                    WalletScreenState state = (WalletScreenState) viewModel.walletData.getValue();
                    if (state != null) {
                        list = state.wallets;
                        result = list;
                    }
                    if (result == null) {
                        list = EmptyList.INSTANCE;
                        result = list;
                    }
                    // OperationType.Send marks the send flow; cases 7 and 8 differ only in button
                    // name and operation type.
                    OpenOperation operation = new OpenOperation(type, list);
                    viewModel.mutableEvents.setValue(operation);
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    WalletViewModel viewModel = fragment.getViewModel();
                    TrackerHolder tracker = viewModel.walletAnalytics;
                    ModalPresentationStyle style = new ModalPresentationStyle();
                    ScreenName screenName = ScreenName.SEND_SCREEN;
                    WalletScreen screen = new WalletScreen("wallet_screen");
                    NamedValue[] params = {style, screen, new ButtonName("receive_button")};
                    WalletScreenOpenEvent event = new WalletScreenOpenEvent(params, 4);
                    tracker.dispatcher.dispatch(event);
                    OperationType type = OperationType.Receive;
                    WalletScreenState state = (WalletScreenState) viewModel.walletData.getValue();
                    if (state != null) {
                        list = state.wallets;
                        result = list;
                    }
                    if (result == null) {
                        list = EmptyList.INSTANCE;
                        result = list;
                    }
                    OpenOperation operation = new OpenOperation(type, list);
                    viewModel.mutableEvents.setValue(operation);
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    WalletViewModel viewModel = fragment.getViewModel();
                    TrackerHolder tracker = viewModel.walletAnalytics;
                    ModalPresentationStyle style = new ModalPresentationStyle();
                    ScreenName screenName = ScreenName.SEND_SCREEN;
                    WalletScreen screen = new WalletScreen("wallet_screen");
                    NamedValue[] params = {style, screen, new ButtonName("convert_button")};
                    WalletScreenOpenEvent event = new WalletScreenOpenEvent(params, 4);
                    tracker.dispatcher.dispatch(event);
                    WalletScreenState state = (WalletScreenState) viewModel.walletData.getValue();
                    if (state != null) {
                        list = state.wallets;
                        result = list;
                    }
                    if (result == null) {
                        list = EmptyList.INSTANCE;
                        result = list;
                    }
                    // Convert uses the same list fallback as send and receive; choosing the type
                    // after the list here does not change the result.
                    OperationType type = OperationType.Convert;
                    OpenOperation operation = new OpenOperation(type, list);
                    viewModel.mutableEvents.setValue(operation);
                    return Unit.INSTANCE;
                }
            default:
                {
                    WalletViewModel viewModel = fragment.getViewModel();
                    // Reads the current visibility and writes its opposite: visible true logs
                    // HideBalanceEvent and stores false, and visible false logs ShowBalanceEvent
                    // and stores true.
                    boolean visible = viewModel.balanceVisibility.isVisible();
                    GlobalScope scope = GlobalScope.INSTANCE;
                    TrackerHolder tracker = viewModel.walletAnalytics;
                    BalanceVisibilityStore store = viewModel.balanceStore;
                    if (visible) {
                        tracker.dispatcher.dispatch(HideBalanceEvent.INSTANCE);
                        // The "balance_visibility" preference is written before VisibilityUpdater
                        // is launched with the same new value.
                        store.preferences.putBoolean("balance_visibility", false);
                        CoroutineBuilders.launch(scope, null, null, new VisibilityUpdater(store, false, null), 3);
                    } else {
                        tracker.dispatcher.dispatch(ShowBalanceEvent.INSTANCE);
                        store.preferences.putBoolean("balance_visibility", true);
                        CoroutineBuilders.launch(scope, null, null, new VisibilityUpdater(store, true, null), 3);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
