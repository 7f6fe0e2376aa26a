package app.walletstate

/** The wallet asset screen's state under the names that its content (app.lambdas) reads. */
typealias WalletScreenState = app.kyc.actions.KycState

/** The asset's transactions: loading until the first load ends, then loaded. */
typealias TransactionsState = app.kyc.actions.WalletContentState

typealias TransactionsLoading = app.kyc.actions.WalletContentLoading

typealias TransactionsLoaded = app.kyc.actions.Content
