package app.ui.components2

/**
 * The trade an offer screen's input forms: a buy or a sell of an amount, or a gift card trade.
 */
abstract class OfferMessage
