/*
 * Verification outcome that carries the URL of a web verification page.
 */
package feature.verification

data class WebAddressVerification(
    val url: String
) : VerificationOutcome()
