/*
 * An ActionEvent wrapping one StatusEvent, such as an EventItem or a MessageList.
 */
package chat.messages

data class ChatData(val data: StatusEvent) : ActionEvent() {
    override fun toString(): String = "Chat(data=$data)"
}
