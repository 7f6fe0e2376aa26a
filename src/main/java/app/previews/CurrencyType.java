/*
 * Two currency kinds, with ordinal 0 for CRYPTO and 1 for FIAT.
 */
package app.previews;

public enum CurrencyType {
    CRYPTO,
    FIAT
}
