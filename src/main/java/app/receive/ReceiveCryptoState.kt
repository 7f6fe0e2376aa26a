package app.receive

import app.blockchain.BlockchainType
import app.convert.state.ConvertState
import app.convert.state.SuccessResult
import mvi.UiState

/**
 * blockchainType starts from args and may be replaced by the loaded result.
 */
internal data class ReceiveCryptoState(
	val currencyCode: String,
	val blockchainType: BlockchainType?,
	val addressResult: ConvertState
) : UiState {
	/** The address load's state, as the receive screen's content reads it. */
	val result: ConvertState get() = addressResult

	/** The loaded address, empty until it arrives. */
	val address: String get() = (addressResult as? SuccessResult)?.data as? String ?: ""

	/** The currency whose address is shown. */
	val asset: String get() = currencyCode
}
