/*
 * Navigation event that opens a user's feedback, keyed by user name.
 */
package app.profile

data class UserFeedback(val userName: String) : ProfileNavigationEvent()
