/*
 * Eleven wallet-area screen labels, ranging from bottom navigation and the send or convert flows
 * to the wallet screen itself.
 */
package app.analytics.params;

public enum WalletScreen {
    BOTTOM_NAVIGATION,
    SEND_SCREEN,
    SEND_RESULT_SCREEN,
    CONVERT_SCREEN,
    CONVERT_RESULT_SCREEN,
    CONVERT_ERROR_SCREEN,
    CONVERT_FAILED_SCREEN,
    HOME_TOTAL_BALANCE,
    WALLET_BUTTON,
    WALLET_NO_TRANSACTIONS,
    WALLET_SCREEN
}
