package app.kyc.actions

/** The wallet asset screen's content: loading or loaded. */
interface WalletContentState
