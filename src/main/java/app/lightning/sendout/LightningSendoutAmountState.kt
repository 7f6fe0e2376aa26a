/*
 * Holds the UI state of the lightning sendout amount screen: the entered amount with its cursor,
 * its converted value, currency, balance, destination and fee. It also keeps separate ConvertState
 * results for the confirmation method, the quote and the sendout. By default the countdown is
 * Expired, the currency is BTC and continuing is disabled.
 */
package app.lightning.sendout

import app.lightning.sendout.CountdownState.Expired
import androidx.compose.ui.text.input.TextFieldValue as Amount
import app.convert.state.ConvertState
import app.convert.state.Idle
import mvi.UiState
import app.uistate.CryptoAddress
import lightning.CurrencyCode

data class LightningSendoutAmountState(
    val amount: Amount,
    val convertedAmount: String,
    val currency: CurrencyCode = CurrencyCode.BTC,
    val btcBalance: String,
    val address: String,
    val memo: String?,
    val canContinue: Boolean = false,
    val amountRequired: Boolean,
    val sendoutFee: SendoutFee,
    val passcodeInput: CryptoAddress = CryptoAddress(),
    val sendoutConfirmationMethodResult: ConvertState = Idle,
    val expiration: CountdownState = Expired,
    val quoteLoadingResult: ConvertState = Idle,
    val sendoutLoadingResult: ConvertState = Idle,
    val initializationFailed: Boolean = false
) : UiState
