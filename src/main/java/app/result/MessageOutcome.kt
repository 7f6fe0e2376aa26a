package app.result

/** A failed call reduced to the message that the server's error answer carried. */
class MessageOutcome(@JvmField val message: String?) : Outcome {
    override fun isSuccess(): Boolean = false
}
