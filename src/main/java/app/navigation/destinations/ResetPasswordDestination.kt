/*
 * Reset-password destination. A non-null email is URL-encoded and added as the only query
 * parameter, and a null email leaves the URL without a query.
 */
package app.navigation.destinations

import deeplink.DeepLinkDestination
import java.net.URLEncoder

data class ResetPasswordDestination(val email: String?) : DeepLinkDestination(
    url = "velravik-app://resetPassword" + if (email == null) "" else "?email=${URLEncoder.encode(email, "UTF-8")}",
    parentTag = "resetPasswordHost"
)
