package send

import app.blockchain.BlockchainType

/** What the send-out screen hands the confirmation step: network, currency, amount and address. */
data class SendRequest(
    val blockchain: BlockchainType?,
    val currency: String,
    val amount: String,
    val address: String?
)

/** What a screen that was opened for a result gave back; value is null when it was left. */
data class ScreenResult(val value: Any? = null)
