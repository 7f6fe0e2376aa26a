package app.marketplace.offer

import app.ui.components2.OfferMessage
import com.velravik.features.marketplace.offer.model.OfferAmountException

data class ReceiveAmountData(
    val receiveAmount: String,
    val receiveCryptoAmount: String,
    val actionType: OfferMessage?,
    val startTradeButtonEnabled: Boolean,
    val offerLimits: String,
    val amountError: OfferAmountException?,
) {

    companion object {
        /**
         * State before any amount is entered. The trade cannot start and no error is shown.
         */
        val EMPTY = ReceiveAmountData(
            receiveAmount = "",
            receiveCryptoAmount = "",
            actionType = null,
            startTradeButtonEnabled = false,
            offerLimits = "",
            amountError = null,
        )
    }
}
