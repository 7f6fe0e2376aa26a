/*
 * Fixed set of nine source labels naming screens, menus and modals; the constants carry no extra
 * data.
 */
package app.analytics.params;

public enum ConfirmationSource {
    WALLET_MENU,
    QUICK_ACTIONS_SELECT_CURRENCY_SCREEN,
    CONFIRMATION_MODAL,
    RESULT_SCREEN_SEND_MORE,
    RESULT_SCREEN_RESEND,
    HOME_MENU,
    SEND_SCREEN,
    SEND_CONFIRMATION_MODAL,
    TWO_FA_SCREEN
}
