/*
 * Builds analytics events about the receive and hedging flows and dispatches each one through one
 * of three injected trackers. The three source-based methods share one mapping: QUICK_ACTION
 * becomes the entry point "quick_actions_select_currency_screen" and MENU becomes "wallet_menu",
 * with the currency code added as a type value. navigator instead takes its entry point, event
 * name and chain directly from the caller. No state is kept between calls beyond the three final
 * tracker references.
 */
package app.wallet2;

import app.analytics.params.EntryPointAny;
import app.analytics.params.EntryPointString;
import app.analytics.params.HedgingScreenEvent;
import app.analytics.params.ModalPresentation;
import app.analytics.params.OpenReceiveScreenEvent;
import app.analytics.params.Parameter;
import app.blockchain.BlockchainType;
import app.analytics.params.ReceiveAddressTracker;
import app.analytics.params.ReceiveScreenTracker;
import app.analytics.params.ReceiveTracker;
import app.analytics.params.ScreenOrigin;
import app.analytics.params.SendoutScreenEvent;
import app.analytics.params.TypeAttribute;
import app.analytics.params.TypeEvent;
import app.analytics.params.TypeParameter;

import app.receiver.NamedValue;

import kotlin.NoWhenBranchMatchedException;

public final class CurrencySelectionTracker {
    public final ReceiveAddressTracker addressTracker;
    public final ReceiveTracker receiveTracker;
    public final ReceiveScreenTracker screenTracker;

    public CurrencySelectionTracker(ReceiveAddressTracker receiveAddressTracker, ReceiveTracker receiveTracker, ReceiveScreenTracker receiveScreenTracker) {
        this.addressTracker = receiveAddressTracker;
        this.receiveTracker = receiveTracker;
        this.screenTracker = receiveScreenTracker;
    }

    public final void trackHedgingScreen(String receiveCurrency, CurrencySelectionSource source) {
        // source must be non-null because ordinal() is called on it; ordinal 0 (QUICK_ACTION)
        // skips this if and runs the code after it, while ordinal 1 (MENU) takes the inner branch.
        int i = source.ordinal();
        ReceiveTracker receiveTracker = this.receiveTracker;
        if (i != 0) {
            if (i == 1) {
                ScreenOrigin origin = ScreenOrigin.HEDGING_SCREEN;
                NamedValue[] params = {new EntryPointAny("wallet_menu"), new TypeEvent(receiveCurrency)};
                // Both branches build the same event with two parameters, entry point first and
                // currency second; only the entry point string differs.
                HedgingScreenEvent event = new HedgingScreenEvent(params, 6);
                receiveTracker.tracker.dispatch(event);
                return;
            }
            // Reached only for an ordinal other than 0 or 1, which the two constants of
            // CurrencySelectionSource never give.
            throw new NoWhenBranchMatchedException();
        }
        ScreenOrigin origin = ScreenOrigin.HEDGING_SCREEN;
        NamedValue[] params = {new EntryPointAny("quick_actions_select_currency_screen"), new TypeEvent(receiveCurrency)};
        HedgingScreenEvent event = new HedgingScreenEvent(params, 6);
        receiveTracker.tracker.dispatch(event);
    }

    /**
     * Same source-to-entry-point mapping as trackHedgingScreen; the ModalPresentation parameter comes
     * first.
     */
    public final void trackHedgingEvent(String receiveCurrency, CurrencySelectionSource source) {
        int ordinal = source.ordinal();
        // Events here go through addressTracker, not through receiveTracker as in
        // trackHedgingScreen.
        ReceiveAddressTracker receiveAddressTracker = this.addressTracker;
        if (ordinal != 0) {
            if (ordinal == 1) {
                ModalPresentation modalKind = new ModalPresentation();
                NamedValue[] params = {modalKind, new EntryPointString("wallet_menu"), new TypeParameter(receiveCurrency)};
                OpenReceiveScreenEvent event = new OpenReceiveScreenEvent(params);
                receiveAddressTracker.tracker.dispatch(event);
                return;
            }
            throw new NoWhenBranchMatchedException();
        }
        ModalPresentation modalKind = new ModalPresentation();
        NamedValue[] params = {modalKind, new EntryPointString("quick_actions_select_currency_screen"), new TypeParameter(receiveCurrency)};
        OpenReceiveScreenEvent event = new OpenReceiveScreenEvent(params);
        receiveAddressTracker.tracker.dispatch(event);
    }

    /**
     * Records that the screen named sourceEvent opened the one named destinationEvent for one
     * currency on one chain; modal adds the modal presentation parameter.
     */
    public final void navigator(String sourceEvent, String destinationEvent, BlockchainType blockchainType, String cryptoCode, boolean modal) {
        NamedValue entryPoint = new EntryPointString(sourceEvent);
        NamedValue type = new TypeAttribute(cryptoCode);
        // blockchain is an anonymous Parameter named "blockchain" whose value is the enum
        // constant's name, or null when no chain is given.
        NamedValue blockchain = new Parameter(blockchainType == null ? null : blockchainType.name(), "blockchain") {};
        // With modal true the array holds four values with ModalPresentation first; with false it
        // holds only entry point, type and blockchain, in that order.
        NamedValue[] params = modal
                ? new NamedValue[] {new ModalPresentation(), entryPoint, type, blockchain}
                : new NamedValue[] {entryPoint, type, blockchain};
        // destinationEvent is passed to SendoutScreenEvent together with the parameters, so the
        // caller picks which event is recorded.
        screenTracker.tracker.dispatch(new SendoutScreenEvent(destinationEvent, params));
    }

    public final void trackCurrencyScreen(String receiveCurrency, CurrencySelectionSource source) {
        int i2 = source.ordinal();
        // Dispatches through screenTracker using the two-argument SendoutScreenEvent constructor,
        // so no event name is supplied here; the entry point comes before the type attribute.
        ReceiveScreenTracker receiveScreenTracker = this.screenTracker;
        if (i2 != 0) {
            if (i2 == 1) {
                NamedValue[] params = {new EntryPointString("wallet_menu"), new TypeAttribute(receiveCurrency)};
                receiveScreenTracker.tracker.dispatch(new SendoutScreenEvent(params, 4));
                return;
            }
            throw new NoWhenBranchMatchedException();
        }
        NamedValue[] params = {new EntryPointString("quick_actions_select_currency_screen"), new TypeAttribute(receiveCurrency)};
        receiveScreenTracker.tracker.dispatch(new SendoutScreenEvent(params, 4));
    }
}
