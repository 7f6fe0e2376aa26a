package app.navigation

/**
 * Opens the KYC verification flow at a step: 0 its start, 1 the ID document, 2 the address
 * (personal info), 3 the video. fromLevelCheck tells whether the KYC level sheet asked for it.
 */
data class KycVerificationFlow(val step: Int, val fromLevelCheck: Boolean) : Destination()
