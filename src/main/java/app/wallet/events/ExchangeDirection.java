/*
 * Two directions of a conversion: from fiat into crypto, or the reverse.
 */
package app.wallet.events;

public enum ExchangeDirection {
   FIAT_TO_CRYPTO,
   CRYPTO_TO_FIAT;

}
