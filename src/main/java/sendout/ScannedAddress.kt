/*
 * The network state for a recognised address: its kind, its network name and a blockchain that may
 * be null, printed under the name Data.
 */
package sendout

import app.blockchain.BlockchainType as Blockchain
import sendout4.AddressKind as AddressType

data class ScannedAddress(
    val addressType: AddressType,
    val network: String,
    val blockchain: Blockchain?
) : NetworkState {
    override fun toString(): String =
        "Data(addressType=$addressType, network=$network, blockchain=$blockchain)"
}
