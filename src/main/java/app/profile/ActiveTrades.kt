/*
 * Navigation event that opens a user's active trades, keyed by user name.
 */
package app.profile

data class ActiveTrades(val userName: String) : ProfileNavigationEvent()
