/*
 * Plain enum of origin-screen constants, including hedging and convert screens.
 */
package app.analytics.params;

public enum ScreenOrigin {
    WALLET_MENU,
    HOME_MENU,
    QUICK_ACTION_SELECT_CURRENCY_SCREEN,
    HEDGING_SCREEN,
    CONVERT_RESULT_SCREEN,
    CONVERT_ERROR_SCREEN;

    ScreenOrigin() {}
}
