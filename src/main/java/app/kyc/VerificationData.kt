/*
 * Holds the token, country, preferred document and reference used for verification.
 */
package app.kyc

data class VerificationData(
    val accessToken: String,
    @JvmField
    val countryIso3: String,
    @JvmField
    val preferredDocumentType: IdDocumentType,
    val internalReference: Int
)
