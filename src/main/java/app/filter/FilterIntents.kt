package app.filter

/** Asks for the next page of wallet transactions. */
object LoadMore : FilterIntent

/** The wallet transactions screen's top-bar action; the view model answers with wallet.Back. */
object OpenFilters : FilterIntent
