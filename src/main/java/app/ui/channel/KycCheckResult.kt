package app.ui.channel

/** The outcome of a KYC level check, shared through SharedEventHolder. */
abstract class KycCheckResult
