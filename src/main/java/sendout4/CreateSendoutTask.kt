package sendout4

import app.wallet.events.ExchangeDirection
import com.velravik.domain.features.wallet.CryptoCurrency
import kotlinx.coroutines.CoroutineScope

/**
 * The send screen's "insert max" link (DeferredAction kind 13): the whole balance of the side being
 * typed, crypto or fiat, becomes the amount, and its conversion is fetched.
 */
class CreateSendoutTask(
    private val viewModel: SendoutViewModel,
    @Suppress("UNUSED_PARAMETER") currencyCode: String,
    @Suppress("UNUSED_PARAMETER") currency: CryptoCurrency,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Nothing happens before a balance is loaded.
        val balance = viewModel.balanceLive.value ?: return
        val max = if (viewModel.conversionMode == ExchangeDirection.CRYPTO_TO_FIAT) balance.rawCryptoBalance else balance.rawFiatBalance
        viewModel.updateAmount(value = max)
        viewModel.fetchConversion()
    }
}
