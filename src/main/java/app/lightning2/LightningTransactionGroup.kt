package app.lightning2

/** A date's group of Lightning transactions, under the name that the grouped list's rows read it by. */
typealias LightningTransactionGroup = LightningTransactionGroupItem
