/*
 * Immutable state for the send screen: currency, amount field and its converted text, an optional
 * balance error, recipient address, and the canContinue and isLoading flags.
 */
package sendout

import androidx.compose.ui.text.input.TextFieldValue as Amount
import app.previews.CurrencyType
import app.uistate.CryptoAddress
import com.velravik.domain.features.wallet.CryptoCurrency
import mvi.UiState

internal data class SelriRoState(
    val currency: CryptoCurrency,
    val initialData: InitialData,
    val inputCurrency: CurrencyType,
    val balanceAmountError: BalanceAmountError?,
    val amount: Amount,
    val convertedAmount: String,
    val address: CryptoAddress,
    val recipientData: OpenUrlEvent,
    val canContinue: Boolean,
    val isLoading: Boolean,
) : UiState
