/*
 * Deep-link destination for converting crypto, starting from the given currency code, which goes
 * into the query string unencoded.
 */
package app.navigation.destinations

import deeplink.DeepLinkDestination

data class ConvertCrypto(
    val fromCryptoCode: String
) : DeepLinkDestination(
    url = "velravik-app://convert/convertCrypto?fromCryptoCode=$fromCryptoCode",
    parentTag = "convertCrypto"
) {
    /**
     * Holds the same string that is passed as url, so any change to one link must be made to the
     * other.
     */
    override val deepLink: String = "velravik-app://convert/convertCrypto?fromCryptoCode=$fromCryptoCode"
}
