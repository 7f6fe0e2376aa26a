package lightning

/** The transactions list's formatter holder: the filter view model factory under its other name. */
typealias TransactionFormatter = transactionfilter.TransactionFilterViewModelFactory
