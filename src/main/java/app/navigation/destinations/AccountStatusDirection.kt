/*
 * Builds a deep-link destination for the account status screen, putting the status into the query
 * string without encoding it.
 */
package app.navigation.destinations

import deeplink.DeepLinkDestination

data class AccountStatusDirection(val accountStatus: String) : DeepLinkDestination(
    url = "velravik-app://accountStatus?accountStatus=$accountStatus",
    parentTag = "accountStatusFragment"
)
