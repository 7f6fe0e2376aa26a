/*
 * Holds everything the offer screen shows for an entered amount, as built by offerAmountState,
 * together with a blank starting value.
 */
package app.marketplace.offer

import app.ui.components2.OfferMessage
import com.velravik.features.marketplace.offer.model.OfferAmountException

data class ReceiveAmountData(
    @JvmField
    val receiveAmount: String,
    @JvmField
    val receiveCryptoAmount: String,
    val actionType: OfferMessage?,
    @JvmField
    val startTradeButtonEnabled: Boolean,
    @JvmField
    val offerLimits: String,
    @JvmField
    val amountError: OfferAmountException?,
) {

    companion object {
        /**
         * EMPTY is the state before any amount is entered: no labels, no message or error, and the
         * start-trade button disabled.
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
