package app.kyc.actions

/** The wallet asset screen's content before its first load has finished. */
object WalletContentLoading : WalletContentState
