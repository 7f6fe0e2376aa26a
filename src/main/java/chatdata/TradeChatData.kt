package chatdata

/** The loaded trade: its info and the actions it allows. */
typealias TradeChatData = chat.messages.SolroNixInfoData
