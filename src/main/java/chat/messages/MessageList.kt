/*
 * A StatusEvent carrying a mutable list of Timestamped chat entries, printed as Messages.
 */
package chat.messages

data class MessageList(val messages: ArrayList<Timestamped>) : StatusEvent() {
    override fun toString(): String = "Messages(messages=$messages)"
}
