package app.hedging

import app.exchange.HedgingDomainModel
import kotlinx.coroutines.flow.Flow

/** Converts one currency into another at a quoted rate through the hedging API. */
class HedgingConvertUseCase(val service: NotificationStateHolder) {

    /**
     * The request's fields in the order that HedgingRequestEntity holds them (from and to currency
     * codes, the amount, the quote id and this order's id), which convertHedgingFlow hands on by
     * position. A refusal reaches the caller as the data layer's typed exception (FlowCreator.wrap), as
     * the other request flows' do.
     */
    fun convert(fromCurrency: String, toCurrency: String, amount: String, quoteId: String, orderId: String): Flow<HedgingDomainModel> =
        app.flow.FlowCreator.wrap(convertHedgingFlow(service, fromCurrency, toCurrency, amount, quoteId, orderId))
}
