/*
 * Holds the country code and internal reference that LoadDocumentFlow passes to the results
 * request; it prints as Args.
 */
package identity.document

import app.ui.components2.PluginFileReader

data class CountryReferenceArgs(
    var countryCode: String,
    var internalReference: Int,
): PluginFileReader() {

    override fun toString(): String =
        "Args(countryCode=$countryCode, internalReference=$internalReference)"
}
