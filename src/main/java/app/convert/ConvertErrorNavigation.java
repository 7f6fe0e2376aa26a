/*
 * Runs as a no-argument callback for HedgingErrorFragment that first dispatches an analytics event
 * and then drives the fragment's router, with kind choosing the branch. Kind 0 reports a
 * hedging-screen event tagged with the entry point "convert_error_screen" and the fragment's
 * selected code, then sends a NavClearEntry holding a new ConvertScreen. Any other kind reports a
 * send-screen open event from the same entry point, then sends NavClearEntry(null) followed by
 * NavBackEntry in one executeCommands call. The fragment's viewModelFactory, presenter and
 * analytics fields must be set before invoke, since a null one ends in NullPointerException.
 */
package app.convert;

import kotlin.reflect.KProperty;

import app.analytics.params.EntryPointAny;
import app.analytics.params.EntryPointObject;
import app.analytics.params.HedgingScreenEvent;
import app.analytics.params.ReceiveTracker;
import app.analytics.params.ScreenOrigin;
import app.analytics.params.TrackerHolder;
import app.analytics.params.TypeEvent;
import app.analytics.params.WalletScreen;
import app.analytics.params.WalletScreenOpenEvent;

import app.receiver.NamedValue;

import app.screens2.ConvertScreen;
import app.screens2.SessionHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConvertErrorNavigation implements Function0 {
    public final int kind;
    public final HedgingErrorFragment owner;

    public ConvertErrorNavigation(HedgingErrorFragment hedgingErrorFragment, int kind) {
        this.kind = kind;
        this.owner = hedgingErrorFragment;
    }

    @Override
    public final Object invoke() {
        HedgingErrorFragment hedgingErrorFragment = this.owner;
        switch (this.kind) {
            case 0:
                ReceiveTracker tracker = hedgingErrorFragment.viewModelFactory;
                if (tracker == null) {
                    tracker = null;
                }
                // The selected code argument becomes the TypeEvent parameter.
                String typeEvent = hedgingErrorFragment.getSelectedCode();
                // getClass dereferences tracker, so a null viewModelFactory throws here before any
                // event is built or dispatched.
                tracker.getClass();
                ScreenOrigin screenOrigin = ScreenOrigin.HEDGING_SCREEN;
                NamedValue[] params = {new EntryPointAny("convert_error_screen"), new TypeEvent(typeEvent)};
                HedgingScreenEvent event = new HedgingScreenEvent(params, 6);
                tracker.tracker.dispatch(event);
                SessionHolder screens2 = hedgingErrorFragment.analytics;
                if (screens2 == null) {
                    screens2 = null;
                }
                ConvertScreen convertScreen = new ConvertScreen(null);
                navigation.Router navigator = screens2.client;
                navigator.getClass();
                // The new ConvertScreen, built with a null argument, is wrapped in the clearing
                // command, so this branch hands the router a single command.
                navigator.executeCommands(new navcommands.NavClearEntry(convertScreen));
                return Unit.INSTANCE;
            default:
                TrackerHolder trackerHolder = hedgingErrorFragment.presenter;
                if (trackerHolder == null) {
                    trackerHolder = null;
                }
                trackerHolder.getClass();
                WalletScreen walletScreen = WalletScreen.SEND_SCREEN;
                NamedValue[] params2 = {new EntryPointObject("convert_error_screen")};
                WalletScreenOpenEvent event2 = new WalletScreenOpenEvent(params2, 9);
                trackerHolder.tracker.dispatch(event2);
                SessionHolder screens22 = hedgingErrorFragment.analytics;
                navigation.Router navigator2 = (screens22 == null ? null : screens22).client;
                navigator2.getClass();
                // Both commands go to the router in one call and in this order, the clearing entry
                // first and the back entry second.
                navigator2.executeCommands(new navcommands.NavClearEntry(null), new navcommands.NavBackEntry());
                return Unit.INSTANCE;
        }
    }
}
