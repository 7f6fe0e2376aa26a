/*
 * Turns plain send-screen arguments into SendoutScreenEvent objects and hands them to the shared
 * ListenerGroup for dispatch. Each method packs its arguments into NamedValue parameters, then
 * picks the action either by name or by a mode code.
 */
package app.analytics.params;

import app.receiver.ListenerGroup;
import app.receiver.NamedValue;

import java.util.Arrays;

public final class ReceiveScreenTracker {
    public final ListenerGroup tracker;

    public ReceiveScreenTracker(ListenerGroup tracker) {
        this.tracker = tracker;
    }

    /* Tracks entering the receiver wallet address on the send screen. */
    public final void trackReceiverWalletAddress(String asset) {
        NamedValue[] params = {new ActionType2("enter"), new TypeAttribute(asset)};
        // The action is named directly rather than through a mode code; copyOf with length 2
        // covers exactly the two parameters built above.
        tracker.dispatch(new SendoutScreenEvent("sendout_screen_receiver_wallet_address", Arrays.copyOf(params, 2)));
    }

    /* Tracks opening the send result screen from the confirmation modal. */
    public final void trackConfirmationModal(String amountCrypto, String amountFiat,
                                             String currencyCrypto, String currencyFiat,
                                             String feeCrypto, String feeFiat,
                                             boolean recipientExternal, boolean resultSuccess) {
        // The entry point is always confirmation_modal, while amounts, currencies and fees arrive
        // as strings and the two flags as booleans.
        NamedValue[] params = {
                new EntryPointParam("confirmation_modal"),
                new AmountInCrypto2(amountCrypto),
                new AmountInFiat2(amountFiat),
                new CurrencyCrypto2(currencyCrypto),
                new CurrencyFiat2(currencyFiat),
                new FeeInCrypto2(feeCrypto),
                new FeeInFiat2(feeFiat),
                new RecipientExternalStatusProperty(recipientExternal),
                new ResultSuccessProperty(resultSuccess)
        };
        // Mode 3 makes SendoutScreenEvent use sendout_screen_open_send_result_screen.
        tracker.dispatch(new SendoutScreenEvent(params, 3));
    }
}
