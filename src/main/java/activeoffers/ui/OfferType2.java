/*
 * Two offer directions, sell and buy, as plain enum constants.
 */
package activeoffers.ui;

public enum OfferType2 {
    SELL,
    BUY
}
