package chat.messages

/** The action under a chat message: a reaction counter (KEYPAD) or a tip link (TIP). */
enum class MessageActionKind { KEYPAD, TIP }
