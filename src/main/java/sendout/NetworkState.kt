package sendout

/**
 * What the send screen knows of the network that the typed address is on: [NetworkPending] until
 * the address has been looked at, then a [ScannedAddress] with its kind, network and blockchain.
 */
interface NetworkState

/** The address has not been looked at yet. */
object NetworkPending : NetworkState
