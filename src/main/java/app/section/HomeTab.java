/*
 * Enumerates the two home tabs, wallet and marketplace, as constants.
 */
package app.section;

public enum HomeTab {
    WALLET,
    MARKETPLACE
}
