/*
 * Starts a trade from giftCardArgs' hashed id and original data, the given amounts and payment
 * method id, running the call on the IO dispatcher and passing results to SubmitTradeCoroutine,
 * errors to handleError.
 */
package app.giftcard

import app.flow.asResultFlow
import com.velravik.data.features.trades.entities.StartTradeRequestEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

suspend fun GiftCardViewModel.startTradeLambda(
    fiatAmount: String,
    cryptoAmount: String,
    acceptCardCondition: Boolean,
    paymentMethodId: Long
) {

    // giftCardArgs must be set before calling; null throws NullPointerException.
    tradeRepository.startTrade(
        StartTradeRequestEntity(
            giftCardArgs!!.idHashed,
            giftCardArgs!!.originalData,
            fiatAmount,
            cryptoAmount,
            paymentMethodId,
            null,
            null
        ),
        acceptCardCondition
    )
        .asResultFlow()
        .flowOn(Dispatchers.IO)
        .collectState(SubmitTradeCoroutine(this), ::handleError)
}
