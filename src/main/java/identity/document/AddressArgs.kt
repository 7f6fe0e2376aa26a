/*
 * Carries the address fields for a document verification submission as mutable properties.
 */
package identity.document

import app.ui.components2.PluginFileReader

data class AddressArgs(
    var countryCode: String,
    var documentType: String,
    var region: String,
    var city: String,
    var addressLine1: String,
    var addressLine2: String?,
    var zipCode: String?
): PluginFileReader() {

    /** Empty, for the callers that fill the fields one by one. */
    constructor() : this("", "", "", "", "", null, null)

    /**
     * The printed class name is Args rather than AddressArgs, and all seven fields appear,
     * including a null addressLine2 or zipCode.
     */
    override fun toString(): String =
        "Args(countryCode=$countryCode, documentType=$documentType, region=$region, city=$city, " +
            "addressLine1=$addressLine1, addressLine2=$addressLine2, zipCode=$zipCode)"
}
