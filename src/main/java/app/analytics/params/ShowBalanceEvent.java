/*
 * Wallet event with a shared, parameterless INSTANCE named wallet_screen_wallet_show_balance; the
 * constructor still accepts any other name.
 */
package app.analytics.params;

import app.receiver.NamedValue;

public final class ShowBalanceEvent extends WalletEvent {
    public static final ShowBalanceEvent INSTANCE = new ShowBalanceEvent("wallet_screen_wallet_show_balance", new NamedValue[0]);

    public ShowBalanceEvent(String str, NamedValue... namedValueArr) {
        super(str, namedValueArr);
    }
}
