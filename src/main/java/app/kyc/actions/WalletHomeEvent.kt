package app.kyc.actions

/** What the wallet asset screen sends to its view model. */
interface WalletHomeEvent : KycAction
