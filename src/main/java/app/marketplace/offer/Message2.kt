/*
 * Navigation event carrying a message; toString prints it as Message(...).
 */
package app.marketplace.offer

data class Message2(
  val message: String,
) : OfferDetailsNavigation {
  override fun toString(): String = "Message(message=$message)"
}
