/*
 * Action state for a changed offer, carrying a title and a message.
 */
package app.giftcard

data class OfferChangedError(val title: String, val message: String) : ActionStateBase()
