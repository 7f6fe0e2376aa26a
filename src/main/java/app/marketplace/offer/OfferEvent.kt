package app.marketplace.offer

/** The offer screen's action that ObjectDispatcher sends for a kind outside 0 to 28. */
object OfferEvent : MarketplaceAction
