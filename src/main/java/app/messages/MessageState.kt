package app.messages

/** One row of a trade chat's list: a day header or a message. */
interface MessageState

/** The header row that starts a day, at this time (epoch milliseconds). */
data class DateHeaderState(val date: Long) : MessageState

typealias DateHeader = DateHeaderState

typealias MessageItemState = MessageItem
