package app.verification.data

/**
 * What the personal info screen submits to start an ID verification: the ID step's country and
 * document type, the entered names, and the residence address.
 */
data class PersonalInfoRequest(
    val countryCode: String,
    val documentType: String,
    val firstName: String,
    val middleName: String,
    val lastName: String?,
    val residenceCountry: String,
    val residenceState: String?,
    val residenceCity: String,
    val residenceZip: String,
    val residenceAddressLine1: String,
    val residenceAddressLine2: String?,
)
