package app.fiat

import app.currency.domain.CurrencyItemDomainModel

/** The fiat currency the marketplace starts from before the user's own currency is known. */
object FiatDefaults {
    val DEFAULT = CurrencyItemDomainModel(1L, "USD", "USD", 0L, 0)
}
