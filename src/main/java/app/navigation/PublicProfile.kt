/*
 * Wraps a profile id, so two instances are equal when their ids match.
 */
package app.navigation

data class PublicProfile(val profileId: String) : Bound()
