/*
 * Carries the document, name and residence details needed to start a document verification. The
 * nullable fields (names, residence state, second address line) may be left out.
 */
package identity.document

import app.ui.components2.PluginFileReader

data class DocumentVerificationArgs(
    val countryCode: String,
    val documentType: String,
    val firstName: String?,
    val lastName: String?,
    val middleName: String?,
    // Residence Details
    val residenceCountry: String,
    val residenceState: String?,
    val residenceCity: String,
    val residenceZip: String,
    val residenceAddressLine1: String,
    val residenceAddressLine2: String?
) : PluginFileReader() {
    /**
     * Replaces the generated data class toString. It labels the output "Args" and lists all eleven
     * fields in declaration order.
     */
    override fun toString(): String =
        "Args(countryCode=$countryCode, documentType=$documentType, firstName=$firstName, lastName=$lastName, " +
            "middleName=$middleName, residenceCountry=$residenceCountry, residenceState=$residenceState, " +
            "residenceCity=$residenceCity, residenceZip=$residenceZip, residenceAddressLine1=$residenceAddressLine1, " +
            "residenceAddressLine2=$residenceAddressLine2)"
}
