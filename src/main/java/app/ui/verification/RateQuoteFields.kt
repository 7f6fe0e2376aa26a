package app.ui.verification

import rates.AmountCurrency
import rates.ConversationRate
import rates.RateUpdate

/*
 * The rate update's fields under the names the convert rate collector (FlowEventCollector case 1)
 * reads: the buy limits for the direct pair, the sell limits for the reversed one, the service ask
 * and bid prices, and the expiry time.
 */

internal val RateUpdate.quote: ConversationRate get() = rate

internal val ConversationRate.rate: AmountCurrency get() = buyMinConversionLimit

internal val ConversationRate.inverseRate: AmountCurrency get() = buyMaxConversionLimit

internal val ConversationRate.reversedRate: AmountCurrency get() = sellMinConversionLimit

internal val ConversationRate.reversedInverseRate: AmountCurrency get() = sellMaxConversionLimit

internal val ConversationRate.lastPrice: AmountCurrency get() = servicePriceAsk

internal val ConversationRate.midPrice: AmountCurrency get() = servicePriceBid

internal val ConversationRate.timestamp: Long get() = expiredTimestamp.toLong()

internal val AmountCurrency.value: Double get() = amount
