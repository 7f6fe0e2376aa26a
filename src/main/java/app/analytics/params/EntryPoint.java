/*
 * Four entry-point labels naming menus and screens; the constants carry no data.
 */
package app.analytics.params;

public enum EntryPoint {
    HOME_MENU,
    WALLET_MENU,
    QUICK_ACTIONS_SELECT_CURRENCY_SCREEN,
    RECEIVE_SCREEN
}
