package app.kyc.actions

/** The wallet asset screen's "see all transactions" tap. */
object Bound : KycAction

/** The wallet asset screen's support link tap. */
object CrossfadeContent : KycAction

/** Reloads the wallet asset screen (pull to refresh, and the transaction list's retry). */
object RefreshAction : KycAction
