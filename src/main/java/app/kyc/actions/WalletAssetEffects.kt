package app.kyc.actions

/** The wallet asset screen's effect when its transactions could not be loaded for lack of network. */
object CredentialData : KycVerification

/** The wallet asset screen's effect when loading its transactions failed for any other reason. */
object FingerprintStatus : KycVerification

/** The wallet asset screen's tap that its view model answers with EmailUpdateEvent. */
object AccountViewModel : KycAction

/** The effect that answers AccountViewModel. */
object EmailUpdateEvent : KycVerification
