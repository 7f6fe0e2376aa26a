/*
 * Routes to the lightning sendout address screen and passes the balance string into the query
 * unencoded.
 */
package app.navigation.destinations

data class SendoutAddress(
    val bitcoinBalance: String
) : DeepLinkRoute(
    "velravik-app://lightning/sendoutAddress?bitcoinBalance=$bitcoinBalance",
    "lightningSendoutAddressFragment",
    0
)
