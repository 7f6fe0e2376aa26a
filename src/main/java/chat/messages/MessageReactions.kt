package chat.messages

/** A chat message's reactions, as its counter toggle shows them. */
data class MessageReactions(val reaction: Reaction) {
    /** Whether the user has reacted (null when unknown), and how many have. */
    data class Reaction(val isActive: Boolean?, val count: Int)
}
