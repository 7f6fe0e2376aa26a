/*
 * Lists the seven action kinds whose entries OfferItemsRenderer turns into grid items.
 */
package app.ui.components;

public enum TransactionAction {
   BUY,
   SELL,
   NEW_OFFER,
   SEND,
   RECEIVE,
   CONVERT,
   EXPAND;
}
