/*
 * Effect that starts sending out the crypto currency with the given code.
 */
package app.kyc.actions

data class Sendout(
    val cryptoCurrencyCode: String,
) : KycVerification
