/*
 * Action starting a trade with the gift card given by cardId.
 */
package app.marketplace.offer

data class StartGiftCardTrade(
  val cardId: String,
) : MarketplaceAction
