package notice

/** A notice screen: its message, and an optional notice shown as a card. */
data class NoticeState(val message: String, val notice: String?)
