/*
 * Wallet event with a shared, parameterless INSTANCE named wallet_screen_wallet_hide_balance; the
 * constructor still accepts any other name.
 */
package app.analytics.params;

import app.receiver.NamedValue;

public final class HideBalanceEvent extends WalletEvent {
    public static final HideBalanceEvent INSTANCE = new HideBalanceEvent("wallet_screen_wallet_hide_balance", new NamedValue[0]);

    public HideBalanceEvent(String str, NamedValue... namedValueArr) {
        super(str, namedValueArr);
    }
}
