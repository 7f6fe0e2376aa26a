package app.elredex

data class MessageInputAction(val input: String) : ChatEvent {
    /**
     * Prints MessageInput with the raw input, dropping the Action suffix.
     */
    override fun toString(): String = "MessageInput(input=$input)"
}
