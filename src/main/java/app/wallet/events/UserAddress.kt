/*
 * Mutable holder for a user name and two crypto addresses, all nullable.
 */
package app.wallet.events

data class UserAddress(
    var userName: String? = null,
    var cryptoAddress: String? = null,
    var cryptoReceiveAddress: String? = null
)
