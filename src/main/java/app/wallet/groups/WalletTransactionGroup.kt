package app.wallet.groups

/** A date's group of wallet transactions, under the name that the grouped list's rows read it by. */
typealias WalletTransactionGroup = app.wallet.transactions.WalletTransactionGroupItem
