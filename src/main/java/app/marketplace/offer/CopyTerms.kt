/*
 * Screen action asking to copy the offer's terms text.
 */
package app.marketplace.offer

data class CopyTerms(
  val terms: String,
) : OfferScreenAction
