/*
 * Holds a trade id and two display flags as a Bound data class.
 */
package app.navigation

data class Chat(
    val tradeId: String,
    val isFromDeepLink: Boolean,
    val showChat: Boolean
) : Bound()
