package database

import app.currency.domain.CurrencyItemDomainModel

/**
 * The stored currency list that CurrencyItemList.fromItemDtos turns back into entities; the
 * position in currencies becomes each item's order.
 */
class StoredCurrencies(val currencies: List<CurrencyItemDomainModel>)
