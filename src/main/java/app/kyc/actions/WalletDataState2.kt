package app.kyc.actions

/** The wallet asset screen's balance and latest transactions. */
interface WalletDataState2
