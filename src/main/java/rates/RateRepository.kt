package rates

import app.tracing.ConversationRateRepository

/** The live conversion rates, under the name ConvertViewModel gives them. */
typealias RateRepository = ConversationRateRepository

/** The rates of one pair, such as "BTCUSDT", as they arrive. */
fun ConversationRateRepository.load(symbol: String) = observeRates(symbol)
