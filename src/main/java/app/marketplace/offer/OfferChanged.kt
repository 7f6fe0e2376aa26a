/*
 * Navigation event reporting a changed offer with a title and a message.
 */
package app.marketplace.offer

data class OfferChanged(
  val title: String,
  val message: String,
) : OfferDetailsNavigation
