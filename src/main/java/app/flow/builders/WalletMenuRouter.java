/*
 * Turns a wallet-menu intent into one analytics event sent through the transaction tracker. route
 * reads the destination and chooses the labels from the intent's type: a menu intent is a send, a
 * hedging intent a convert, and a result failure a receive. All three send event code 5, and map
 * only forwards to route.
 */
package app.flow.builders;

import app.analytics.params.ActionType3;
import app.analytics.params.EntryPoint4;
import app.analytics.params.ModalPresentationStyle2;
import app.analytics.params.OpenVerificationScreenEvent;
import app.analytics.params.TransactionTracker;
import app.analytics.params.Type2;
import app.receiver.NamedValue;
import ui.text.HedgingIntent;
import ui.text.MenuIntent;
import ui.text.ResultFailure;
import ui.text.TextItem;

import kotlin.NoWhenBranchMatchedException;

public final class WalletMenuRouter {
    public final TransactionTracker tracker;

    public WalletMenuRouter(TransactionTracker tracker) {
        this.tracker = tracker;
    }

    public final void route(TextItem intent) {
        TransactionTracker transactionTracker = this.tracker;
        // All three branches share the modal style and code 5. They differ in the action label,
        // and ResultFailure also uses the home_menu entry point instead of wallet_menu.
        if (intent instanceof MenuIntent) {
            String destination = ((MenuIntent) intent).destination;
            // Parameters go in the order modal style, entry point, type, action. The type carries
            // the intent's destination string as given.
            NamedValue[] params = {new ModalPresentationStyle2(), new EntryPoint4("wallet_menu"), new Type2(destination), new ActionType3("send")};
            transactionTracker.tracker.track(new OpenVerificationScreenEvent(params, 5));
        } else if (intent instanceof HedgingIntent) {
            String destination = ((HedgingIntent) intent).destination;
            NamedValue[] params = {new ModalPresentationStyle2(), new EntryPoint4("wallet_menu"), new Type2(destination), new ActionType3("convert")};
            transactionTracker.tracker.track(new OpenVerificationScreenEvent(params, 5));
        } else if (intent instanceof ResultFailure) {
            String destination = ((ResultFailure) intent).destination;
            NamedValue[] params = {new ModalPresentationStyle2(), new EntryPoint4("home_menu"), new Type2(destination), new ActionType3("receive")};
            transactionTracker.tracker.track(new OpenVerificationScreenEvent(params, 5));
        } else {
            // Any other TextItem subtype throws NoWhenBranchMatchedException, so a new intent type
            // needs its own branch before it is routed.
            throw new NoWhenBranchMatchedException();
        }
    }

    /** The same event, under the name that SwitchCallback's KYC-check cases call it by. */
    public final void map(TextItem intent) {
        route(intent);
    }
}
