/*
 * Lists the two trade directions: sell and buy.
 */
package app.offer.viewmodel;

public enum TradeType {
	SELL,
	BUY
}
