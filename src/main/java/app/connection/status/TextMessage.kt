/*
 * Carries a channel and a message as an EmailResult, printed as Text(channel=..., message=...).
 */
package app.connection.status

data class TextMessage(
    val channel: String,
    val message: String
) : EmailResult() {

    override fun toString(): String = "Text(channel=$channel, message=$message)"
}
