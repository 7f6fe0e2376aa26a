/*
 * Two-value label that tells fiat apart from crypto currency; carries no data.
 */
package app.analytics.params;

public enum CurrencyType {
    FIAT,
    CRYPTO;

}
