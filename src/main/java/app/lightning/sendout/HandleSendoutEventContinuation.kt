/*
 * Applies a ConvertState result to the sendout view model. A success carries a prepared sendout:
 * the amount field shows its value in the selected currency, and the converted field shows the
 * other currency. The fees go to exchangeRateState, and the ChangePasswordCoroutine effect is
 * handled. Errors go to handleError, and loading triggers the CredentialData effect and is stored
 * in errorState.
 */
package app.lightning.sendout

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue as Amount
import app.convert.state.ConvertState
import app.convert.state.ErrorResult
import app.convert.state.DownloadLoading
import app.convert.state.Idle
import app.convert.state.SuccessResult
import app.ui4.formatAmount
import com.velravik.domain.features.lightning.models.LightningPrepareSendoutDomainModel
import com.velravik.domain.features.wallet.CryptoCurrency
import lightning.CurrencyCode

internal suspend fun SendoutViewModel.handleSendoutEvent(event: ConvertState) {
    when (event) {
        is SuccessResult -> {
            // The cast throws ClassCastException if a success carries any other data type.
            val data = event.data as LightningPrepareSendoutDomainModel
            if (selectedCurrencyState.value == CurrencyCode.BTC) {
                SendoutViewModel.formatInputAmount(data.amountBtc, CryptoCurrency.BTC)
                    .let { Amount(it, TextRange(it.length)) }.apply {
                        amountState.value =
                            this
                    }
                amountUsdState.value = SendoutViewModel.formatInputAmount(data.amountUsd, CryptoCurrency.UNKNOWN)
            } else {
                SendoutViewModel.formatInputAmount(data.amountUsd, CryptoCurrency.UNKNOWN)
                    .let { Amount(it, TextRange(it.length)) }.apply {
                        amountState.value =
                            this
                    }
                amountUsdState.value = SendoutViewModel.formatInputAmount(data.amountBtc, CryptoCurrency.BTC)
            }
            formatAmount(data.feeUsd, CryptoCurrency.UNKNOWN, 2).let {
                it to formatAmount(
                    data.feeBtc,
                    CryptoCurrency.BTC, 2
                )
            }.apply { exchangeRateState.value = SendoutFee(this.second, this.first) }
            errorState.value = Idle
            handleEffect(ChangePasswordCoroutine)
        }
        is ErrorResult -> {
            handleError(event.exception)
        }
        is DownloadLoading -> {
            handleEffect(CredentialData)
            errorState.value = event
        }
        else -> Unit
    }
}
