/*
 * Dialog request to open the chat of the trade given by tradeId.
 */
package app.marketplace.offer

data class Chat(
  val tradeId: String,
) : OfferDetailsDialog
