/*
 * Wallet event with a shared, parameterless INSTANCE named
 * wallet_screen_close_quick_actions_currency_screen; the constructor still accepts any other name.
 */
package app.analytics.params;

import app.receiver.NamedValue;

public final class WalletCloseQuickActionsEvent extends WalletEvent {
    public static final WalletCloseQuickActionsEvent INSTANCE = new WalletCloseQuickActionsEvent("wallet_screen_close_quick_actions_currency_screen", new NamedValue[0]);

    public WalletCloseQuickActionsEvent(String str, NamedValue... namedValueArr) {
        super(str, namedValueArr);
    }
}
