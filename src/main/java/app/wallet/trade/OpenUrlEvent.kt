package app.wallet.trade

/**
 * Event of the wallet screen that opens another screen: Buy, Sell or the currency's Menu.
 */
abstract class OpenUrlEvent
