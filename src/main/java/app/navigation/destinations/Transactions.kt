/*
 * Routes to the wallet transaction list. When args are given, the currency code and name are
 * appended unencoded, and null args give the bare path.
 */
package app.navigation.destinations

import app.section.TransactionsArgs

data class Transactions(
    val args: TransactionsArgs?
) : DeepLinkRoute(
    "velravik-app://wallet/transactions" + if (args == null) "" else "?currencyCode=${args.currencyCode}&currencyName=${args.currencyName}",
    "walletTransactions",
    2
)
