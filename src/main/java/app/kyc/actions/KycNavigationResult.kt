package app.kyc.actions

import app.blockchain.BlockchainType
import app.ui.components2.Strings

/**
 * A KYC check's report that the asset screen moves on to another screen: the screen it leaves
 * (sourceEvent), the one it opens (destinationEvent) and the chain it is for. The asset screen's
 * onNavigationResult tracks it.
 */
data class KycNavigationResult(
    val sourceEvent: String,
    val destinationEvent: String,
    val blockchainType: BlockchainType?,
) : Strings()
