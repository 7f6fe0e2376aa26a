/*
 * Carries a profile id string as a Bound value, compared and hashed by it.
 */
package app.navigation

data class PublicProfileUserFeedback(val profileId: String) : Bound()
