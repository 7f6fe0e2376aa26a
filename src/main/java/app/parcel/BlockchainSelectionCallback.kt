package app.parcel

import app.blockchain.BlockchainDataUi

/**
 * Implemented by the screen that opens SelectBlockchainBottomSheetDialogFragment: told which
 * blockchain the user picked for the currency.
 */
interface BlockchainSelectionCallback {
    fun onEventSelected(currencyCode: String, data: BlockchainDataUi)
}
