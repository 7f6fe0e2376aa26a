/*
 * Immutable UI state of the confirm screen: amounts as display strings, transaction details and a
 * loading flag.
 */
package app.convert.flow

import com.velravik.domain.features.wallet.CryptoCurrency
import mvi.UiState

data class SelriRoConfirmState(
    val cryptoCurrency: CryptoCurrency,
    val cryptoAmount: String,
    val fiatAmount: String,
    val details: TransactionDetails,
    val isLoading: Boolean,
) : UiState
