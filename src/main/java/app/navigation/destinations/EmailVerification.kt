package app.navigation.destinations

import deeplink.DeepLinkDestination

data class EmailVerification(
    val email: String
) : DeepLinkDestination(
    url = "velravik-app://verification/email?email=$email",
    parentTag = "emailVerification"
) {
    /**
     * deepLink is overridden with the same URL given to the superclass.
     */
    override val deepLink: String = "velravik-app://verification/email?email=$email"
}
