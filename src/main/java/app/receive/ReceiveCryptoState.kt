package app.receive

import app.blockchain.BlockchainType
import app.convert.state.ConvertState
import mvi.UiState

/**
 * blockchainType starts from args and may be replaced by the loaded result.
 */
internal data class ReceiveCryptoState(
	val currencyCode: String,
	val blockchainType: BlockchainType?,
	val addressResult: ConvertState
) : UiState
