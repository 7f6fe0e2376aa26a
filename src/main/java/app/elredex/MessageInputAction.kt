package app.elredex

data class MessageInputAction(val input: String) : ChatEvent {
    /** The typed text, under the name the trade view model reads. */
    val text: String get() = input

    /**
     * Prints MessageInput with the raw input, dropping the Action suffix.
     */
    override fun toString(): String = "MessageInput(input=$input)"
}
