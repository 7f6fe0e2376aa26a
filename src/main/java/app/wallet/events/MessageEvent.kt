package app.wallet.events

/**
 * A message section of the trade screen: a review, a dispute, a rating, or an error text.
 */
abstract class MessageEvent
