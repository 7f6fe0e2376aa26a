package chat.messages

data class SystemMessage(
    val id: String,
    override val timestampMillis: Long,
    val message: String,
    val me: Boolean
) : Timestamped {
    /** The message text and its time, as the chat rows read them. */
    val text: String get() = message
    val timestamp: Long get() = timestampMillis

    // Hashes in the order id, timestampMillis, me, message rather than constructor order.
    override fun hashCode(): Int {
        // All four properties are still hashed, so instances equal under the generated equals get
        // equal hashes. Each step multiplies by 31, as in the generated hash.
        var result = id.hashCode()
        result = 31 * result + timestampMillis.hashCode()
        result = 31 * result + me.hashCode()
        return 31 * result + message.hashCode()
    }

    override fun toString(): String =
        "System(id=$id, timestampMillis=$timestampMillis, me=$me, message=$message)"
}
