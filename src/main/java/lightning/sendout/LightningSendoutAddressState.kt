/*
 * Screen state holding the current address plus two flags, one for whether a sendout can be
 * prepared and one for loading.
 */
package lightning.sendout

import app.uistate.CryptoAddress
import mvi.UiState

data class LightningSendoutAddressState(
    val address: CryptoAddress,
    val canPrepareSendout: Boolean,
    val isLoading: Boolean,
) : UiState
