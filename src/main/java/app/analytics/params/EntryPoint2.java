/*
 * Plain enum of entry-point constants with no fields or behaviour.
 */
package app.analytics.params;

public enum EntryPoint2 {
    BOTTOM_NAVIGATION,
    APP_START,
    HOME_HEADER,
    HOME_BUY_PAYMENT_METHOD,
    HOME_SELL_PAYMENT_METHOD,
    HOME_SHARE_AFFILIATE_LINK,
    ENTRY;

    EntryPoint2() {}
}
