package app.messages

import chat.messages.Timestamped

/**
 * Message item state after messages pre-processing is succeeded.
 *
 * @property item Message item that can be converted into UI list item.
 */
data class MessageItem(
    val item: Timestamped,
) : MessageState
