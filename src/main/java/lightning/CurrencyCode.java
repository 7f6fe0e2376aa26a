/*
 * Fixed set of two currency codes, bitcoin and US dollar, with no attached data.
 */
package lightning;

public enum CurrencyCode {
   BTC,
   USD;
}
