/*
 * Ten navigation-source labels naming the bottom bar, buy and sell tabs, payment-method lists and
 * marketplace screens.
 */
package app.analytics.params;

public enum NavigationSource {
    BOTTOM_NAVIGATION,
    BUY_BTC_ALL_PAYMENT_METHODS_SCREEN,
    SELL_BTC_ALL_PAYMENT_METHODS_SCREEN,
    BUY_TAB,
    SELL_TAB,
    BUY_PAYMENT_METHODS_LIST,
    SELL_PAYMENT_METHODS_LIST,
    MARKETPLACE_BUY_PAYMENT_METHOD,
    MARKETPLACE_SELL_PAYMENT_METHOD,
    MARKETPLACE_SCREEN
}
