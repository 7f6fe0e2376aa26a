/*
 * Enum of screen-name constants covering menus, the send screen, the KYC modal and account
 * settings and security screens, with no behaviour.
 */
package app.analytics.params;

public enum ScreenName2 {
    WALLET_MENU,
    HOME_MENU,
    QUICK_ACTION_SELECT_CURRENCY_SCREEN,
    SEND_SCREEN,
    KYC_VERIFICATION_MODAL,
    ACCOUNT_SETTINGS_PHONE,
    ACCOUNT_VERIFICATION,
    ACCOUNT_SETTINGS_2FA_LOGIN,
    ACCOUNT_SETTINGS_2FA_TRANSACTIONS,
    ACCOUNT_SETTINGS_2FA_RELEASE,
    HOME_LIMITS,
    SECURITY_DETAILS,
    ACCOUNT_SECURITY;

    ScreenName2() {}
}
