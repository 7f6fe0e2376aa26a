/*
 * Wallet event whose name is either picked from an int variant or passed in directly.
 */
package app.analytics.params;

import app.receiver.NamedValue;

import java.util.Arrays;

public final class WalletScreenOpenEvent extends WalletEvent {
    // The variant selects which wallet screen the event is named after.
    public WalletScreenOpenEvent(NamedValue[] namedValueArr, int variant) {
        // A variant of 3 gives the buy screen, 4 the quick-actions currency screen and 9 the
        // wallet screen; any other value, such as 1, yields wallet_screen_transaction_list.
        super(variant == 3 ? "wallet_screen_open_buy_screen" : variant == 4 ? "wallet_screen_open_quick_actions_currency_screen" : variant == 9 ? "wallet_screen_open_wallet_screen" : "wallet_screen_transaction_list", (NamedValue[]) Arrays.copyOf(namedValueArr, namedValueArr.length));
    }

    public WalletScreenOpenEvent(String str, NamedValue... namedValueArr) {
        super(str, namedValueArr);
    }
}
