/*
 * Navigation event that opens a user's active offers, keyed by user name.
 */
package app.profile

data class ActiveOffers(val userName: String) : ProfileNavigationEvent()
