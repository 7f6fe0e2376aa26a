package filter

import app.filter.FilterIntent

/**
 * Loads the wallet transactions' next page: SingletonEventInvoker kinds 16 and 17, the list's
 * paging and its retry in WalletTransactionsContent. WalletTransactionsViewModel takes it as LoadMore.
 */
object ApplyFilter : FilterIntent
