package app.currency.display

import app.currency.domain.CurrencyItemDomainModel

/** The currency a picker shows before one is chosen: no id, name or code. */
object EmptyCurrency {
    val item = CurrencyItemDomainModel(0, "", "", 0, 0)
}
