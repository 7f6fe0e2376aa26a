/*
 * Supplies the transform that ConversionObserver and DebouncedRecipientValidator pass to
 * transformLatest, chosen by conversionMode. Mode 0 turns a converted amount into a stream of
 * SendoutConversionData that follows the amount text and currency type. Any other mode turns a
 * RecipientValidationInput into either a recipient-check request wrapped by the view model's
 * flowHandler, or a single Idle when the input is not ready. T must match what the chosen mode
 * emits, because the casts to Flow<T> are unchecked.
 */
package sendout

import app.convert.state.ConvertState
import app.convert.state.Idle
import app.previews.CurrencyType
import app.currency.decimalsOf
import app.network.toApiFlow
import app.util.formatCryptoAmount
import form.errors.NoError
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import sendout.models.RecipientValidationInput
import sendout.models.SendoutConversionData

public class SendoutConversionFlow<T>(
    private val viewModel: SendoutViewModel,
    private val conversionMode: Int,
) {
    @Suppress("UNCHECKED_CAST")
    public val getConvertedAmount: suspend FlowCollector<T>.(Any?) -> Unit = { value ->
        when (conversionMode) {
            0 -> {
                val convertedAmount = value as BigDecimal
                // Emits again only when the amount text or the currency type actually changes;
                // every emission carries the same convertedAmount received from upstream.
                emitAll(
                    combine(
                        viewModel.amountState.map { it.text },
                        viewModel.currencyTypeState
                    ) { amount, currencyType -> amount to currencyType }
                        .distinctUntilChanged()
                        .map { (amount, currencyType) ->
                            SendoutConversionData(amount, currencyType, convertedAmount)
                        } as Flow<T>
                )
            }

            else -> {
                val input = value as RecipientValidationInput
                val amount = input.amount
                var cryptoAmount = input.amountText
                val address = input.address
                // The recipient is only checked once amount and address are filled in and valid
                val recipientFlow: Flow<ConvertState> = if (
                    !amount.text.isBlank() &&
                    amount.text.toDoubleOrNull() != 0.0 &&
                    cryptoAmount.toDoubleOrNull() != 0.0 &&
                    !address.text.isBlank() &&
                    address.error is NoError
                ) {
                    if (input.currencyType == CurrencyType.CRYPTO) {
                        cryptoAmount = amount.text
                    }
                    val currencyCode = viewModel.currency.value
                    // An empty crypto amount is sent to checkRecipient as null rather than being
                    // formatted.
                    val formattedAmount = if (cryptoAmount.isNotEmpty()) {
                        formatCryptoAmount(cryptoAmount, decimalsOf(currencyCode), 1)
                    } else {
                        null
                    }
                    // The request runs on the IO dispatcher, and its results pass through
                    // flowHandler's prepare and wrap.
                    val checkFlow = viewModel.checkRecipientUseCase.repository
                        .checkRecipient(currencyCode, formattedAmount, address.text)
                        .toApiFlow()
                        .flowOn(Dispatchers.IO)
                    val handler = viewModel.flowHandler
                    // onStart puts DownloadLoading ahead of the results, so the handler shows
                    // RecipientLoading before any outcome.
                    handler.wrap(handler.prepare(checkFlow)).onStart { emitLoading() }
                } else {
                    // A single Idle lets the handler reset walletAddressState to RecipientIdle
                    // while the input is incomplete.
                    flowOf(Idle)
                }
                // Under transformLatest, a newer input cancels this emitAll together with any
                // request still in flight.
                emitAll(recipientFlow as Flow<T>)
            }
        }
    }
}
