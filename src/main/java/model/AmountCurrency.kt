package model

/** The hedging rate's amount in a currency, under the name that the amount mappers import. */
typealias AmountCurrency = rates.AmountCurrency
