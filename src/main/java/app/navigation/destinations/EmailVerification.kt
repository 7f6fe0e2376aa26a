/*
 * Deep-link destination for email verification that URL-encodes the address as UTF-8, so
 * characters such as '+' or '&' cannot break the query string.
 */
package app.navigation.destinations

import deeplink.DeepLinkDestination
import java.net.URLEncoder

data class EmailVerification(
    val email: String
) : DeepLinkDestination(
    url = "velravik-app://verification/email?email=${URLEncoder.encode(email, "UTF-8")}",
    parentTag = "emailVerification"
) {
    /**
     * Repeats the encoded url string, so the two must be kept identical.
     */
    override val deepLink: String = "velravik-app://verification/email?email=${URLEncoder.encode(email, "UTF-8")}"
}
