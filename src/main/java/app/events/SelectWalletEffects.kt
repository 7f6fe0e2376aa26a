package app.events

/** The select-wallet dialog is closed. */
object IssuingCountriesState : ActionSignal

/** Loading the wallets failed for want of a network. */
object OpenUrlEvent : ActionSignal

/** Loading the wallets failed for another reason. */
object CredentialData : ActionSignal
