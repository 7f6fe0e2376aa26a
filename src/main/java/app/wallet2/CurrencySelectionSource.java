/*
 * Origin of a currency choice; the trackers branch on QUICK_ACTION's ordinal 0 and MENU's ordinal
 * 1.
 */
package app.wallet2;

public enum CurrencySelectionSource {
    QUICK_ACTION,
    MENU,
}
