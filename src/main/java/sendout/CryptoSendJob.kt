/*
 * Sends crypto after the beneficiary step reports a result, as a flow collector extension called
 * from LoadBalanceJob. A CANCEL result ends the flow with CancelFlowException. Any other result
 * builds a request from the constructor values and the view model's current currency and selected
 * network, and the repository's response is re-emitted.
 */
package sendout

import app.convert.result.CallbackResult
import app.sendout.state.CancelFlowException
import app.ui4.normalizeAmount
import com.velravik.domain.features.wallet.CryptoCurrency
import currency.toCryptoCurrency
import flows.asResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class CryptoSendJob(
    private val amount: String,
    private val isUsername: Boolean,
    private val receiver: String,
    private val fiatCurrency: String,
    private val viewModel: SendoutViewModel,
    private val selection: ScannedAddress,
) {
    suspend operator fun FlowCollector<Any?>.invoke(action: CallbackResult) {
        if (action == CallbackResult.CANCEL) {
            throw CancelFlowException()
        }

        // The receiver is either a username or a wallet address
        val username = if (isUsername) receiver else null
        val address = if (isUsername) null else receiver

        val currencyCode = viewModel.currency.value

        // If the selection has no blockchain, the network id is null.
        val networkId = selection.blockchain?.id

        val repository = viewModel.walletUseCase.repository
        val currency: CryptoCurrency = currencyCode.toCryptoCurrency()
        // The raw amount string is passed through normalizeAmount with the currency taken from
        // currencyCode.
        val normalizedAmount = normalizeAmount(amount, currency, 1)

        // The repository call runs on the IO dispatcher, and asResult wraps its outcome before
        // emitAll forwards it downstream.
        emitAll(
            flow {
                emit(
                    repository.selriRo(
                        normalizedAmount,
                        username,
                        address,
                        fiatCurrency,
                        currencyCode,
                        networkId,
                    )
                )
            }
                .asResult()
                .flowOn(Dispatchers.IO)
        )
    }
}
