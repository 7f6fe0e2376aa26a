/*
 * Deep-link destination for receiving crypto that encodes the whole args object into one args
 * query parameter, rather than one parameter per field.
 */
package app.navigation.destinations

import com.velravik.navigation.args.ReceiveCryptoArgs
import deeplink.DeepLinkDestination
import navargs.encode

data class ReceiveCryptoDestination(
    val args: ReceiveCryptoArgs
) : DeepLinkDestination(
    url = "velravik-app://receive/receiveCrypto?args=${args.encode()}",
    parentTag = "receiveCrypto"
)
