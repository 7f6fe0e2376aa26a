package sendout4

import app.flow.FlowCreator
import app.model.bundles.ConfirmationScreenOld
import app.wallet.events.AddressStatus
import com.velravik.data.features.sendout.entites.SendoutConvertFromToResponseEntity
import com.velravik.data.features.sendout.entites.SendoutConvertRequestEntity
import com.velravik.data.features.sendout.entites.SendoutReviewCurrencyEntity
import com.velravik.data.features.sendout.entites.SendoutReviewDataEntity
import com.velravik.data.features.sendout.entites.SendoutReviewRequestEntity
import com.velravik.featurewallet.sendout.Recipient
import com.velravik.featurewallet.sendout.confirmation.SendoutConfirmationModel
import core.Model
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import sendout.api.SendoutApi
import sendout2.SendoutConvertCurrencyDomainModel

/*
 * The send-out screen's requests, each launched by its view model: the conversion of the typed
 * amount, the fee and recipient check while the screen is open, and the review that leads to the
 * confirmation screen. They go through the send-out API that the view model's use-case holders hold.
 */

/** The send-out API behind a use-case holder's model (app.session3.ConfigHolder, as for the confirm request). */
private fun Model.sendoutApi(): SendoutApi = (this as app.session3.ConfigHolder).config

/** How often the fee and recipient check runs again while the screen is open. */
private const val FEE_POLL_INTERVAL_MS = 10_000L

/** Converts the typed amount between [from] and [to]; AmountDisplayCoroutine keeps it as the amount and shows the answer's `to` beside it. */
class LoadCountryRequirements(
    private val viewModel: SendoutViewModel,
    private val amount: String?,
    private val from: String?,
    private val to: String?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val conversion = viewModel.conversion(amount, from, to)
        viewModel.collectState(
            conversion,
            AmountDisplayCoroutine(viewModel, amount, null) as suspend (SendoutConvertCurrencyDomainModel) -> Unit,
            viewModel::handleError,
        )
    }
}

/**
 * Checks the recipient and the fees of each network for the current amount and address, again and
 * again until the view model cancels it: the recipient is kept for the confirmation, the fees go to
 * feeLive.
 */
class SendoutFeeLoader(private val viewModel: SendoutViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val api = viewModel.feeRepository.model.sendoutApi()
        while (true) {
            val currency = viewModel.balanceLive.value?.currencyCode.orEmpty()
            val amount = viewModel.getAmountInput()
            val address = viewModel.addressLive.value?.address
            val check = FlowCreator.wrap(flow { emit(api.fetchFee(currency, amount, address).data) })
            viewModel.collectState(check, { data ->
                if (data != null) {
                    viewModel.recipient = data.recipient
                    fun fee(network: String) = data.fees.firstOrNull { it.network.equals(network, ignoreCase = true) }
                        ?.let { SendFeeData(it.networkFee, false, null) }
                    viewModel.feeState.value = SendoutFee(fee("ethereum"), fee("tron"), fee("internal"))
                }
            }, viewModel::handleError)
            delay(FEE_POLL_INTERVAL_MS)
        }
    }
}

/**
 * Reviews the send for the current amount and address, then opens the confirmation screen with
 * the amounts, fees and totals of the review.
 */
class SendoutLoadCollector(private val viewModel: SendoutViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val api = viewModel.addressRepository.model.sendoutApi()
        val balance = viewModel.balanceLive.value
        val address = viewModel.addressLive.value?.address
        val request = SendoutReviewRequestEntity(
            viewModel.getAmountInput().orEmpty(),
            null,
            address,
            balance?.fiatCode.orEmpty(),
            balance?.currencyCode.orEmpty(),
            viewModel.recipient?.blockchainId,
        )
        val review = FlowCreator.wrap(flow { emit(api.reviewTransaction(request).data) })
        viewModel.collectState(review, { data ->
            viewModel.setLoading(false)
            if (data != null) {
                openConfirmation(data, address.orEmpty(), balance?.currencyName.orEmpty())
            }
        }, viewModel::handleError)
    }

    private fun openConfirmation(review: SendoutReviewDataEntity, address: String, cryptoName: String) {
        val crypto = review.cryptoCurrency ?: SendoutReviewCurrencyEntity()
        val fiat = review.fiatCurrency ?: SendoutReviewCurrencyEntity()
        val cryptoCode = crypto.currencyCode.orEmpty()
        val fiatCode = fiat.currencyCode.orEmpty()
        val external = viewModel.recipient?.external ?: false
        fun withCode(amount: String?, code: String) = "${amount.orEmpty()} $code"
        val model = SendoutConfirmationModel(
            rawTotal = crypto.finalAmount?.toDoubleOrNull() ?: 0.0,
            recipient = Recipient(
                address = review.address ?: address,
                wallet = review.recipient ?: address,
                state = if (external) AddressStatus.EXTERNAL_ADDRESS else AddressStatus.VALIDATED_ADDRESS,
            ),
            amountSelriRo = withCode(crypto.actualAmount, cryptoCode),
            amountSendFiat = withCode(fiat.actualAmount, fiatCode),
            velravikFeeCrypto = crypto.velravikFee.orEmpty(),
            velravikFeeFiat = fiat.velravikFee.orEmpty(),
            networkFeeCrypto = crypto.networkFee.orEmpty(),
            networkFeeFiat = fiat.networkFee.orEmpty(),
            totalCrypto = crypto.finalAmount.orEmpty(),
            totalFiat = fiat.finalAmount.orEmpty(),
            velravikFeeCryptoFormatted = withCode(crypto.velravikFee, cryptoCode),
            velravikFeeFiatFormatted = withCode(fiat.velravikFee, fiatCode),
            networkFeeCryptoFormatted = withCode(crypto.networkFee, cryptoCode),
            networkFeeFiatFormatted = withCode(fiat.networkFee, fiatCode),
            totalCryptoFormatted = withCode(crypto.finalAmount, cryptoCode),
            totalFiatFormatted = withCode(fiat.finalAmount, fiatCode),
            fiatCode = fiatCode,
            cryptoName = cryptoName,
            cryptoCode = cryptoCode,
            isAdjusted = review.isAdjusted ?: false,
        )
        viewModel.currencyFormatter.first.navigate(ConfirmationScreenOld(model, external))
    }
}

/**
 * The send-out API's conversion of [amount] from [from] to [to]: the typed amount's
 * (LoadCountryRequirements) and the wallet's when the screen loads (submitSendout).
 */
internal fun SendoutViewModel.conversion(amount: String?, from: String?, to: String?) = FlowCreator.wrap(flow {
    val request = SendoutConvertRequestEntity(amount.orEmpty(), from.orEmpty(), to.orEmpty())
    val data = rateRepository.model.sendoutApi().convertCurrency(request).data
    emit(
        SendoutConvertCurrencyDomainModel(
            (data?.from ?: SendoutConvertFromToResponseEntity()).toModel(),
            data?.rate.orEmpty(),
            (data?.to ?: SendoutConvertFromToResponseEntity()).toModel(),
        )
    )
})
