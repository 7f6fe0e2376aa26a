package app.kyc

/**
 * countryIso3 and internalReference are the values used for the document lookup.
 */
data class VerificationData(
    val accessToken: String,
    val countryIso3: String,
    val preferredDocumentType: IdDocumentType,
    val internalReference: Int
)
