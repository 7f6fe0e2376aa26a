package input

/** The chat's message field: the text typed so far. */
typealias ChatInputFieldState = app.uistate.CryptoAddress
