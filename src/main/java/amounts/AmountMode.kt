package amounts

/** Which of the send-out screen's two amount fields the user types into. */
enum class AmountMode { CRYPTO, FIAT }
