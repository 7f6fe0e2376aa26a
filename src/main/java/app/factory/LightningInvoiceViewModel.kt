package app.factory

import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.viewModelScope
import app.analytics.params.LightningInvoiceTracker
import app.auth4.AuthErrorHandler
import app.convert.state.ConvertState
import app.convert.state.DownloadLoading
import app.convert.state.ErrorResult
import app.convert.state.Idle
import app.convert.state.SuccessResult
import app.rates.RatesService
import app.session.BaseFlowHolder
import com.velravik.data.features.lightning.entities.LightningCreateInvoiceRequestEntity
import deposits.DepositRepository
import errors.ErrorHandler
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import lightning.CurrencyCode
import lightning.LightningInvoiceModel
import mvi.MviEffect
import timber.log.Timber

/**
 * The Lightning receive screen: the amount to ask for, in BTC or in USD at the current BTC price,
 * and a memo; PricingCallbackKind.first creates the invoice, second switches the currency of the
 * amount and third loads the price again. A created invoice is shown (ShowInvoice); without a
 * price the screen is left (SpotPricing).
 */
class LightningInvoiceViewModel(
    private val repository: DepositRepository,
    val ratesService: RatesService,
    private val tracker: LightningInvoiceTracker,
    authErrorHandler: AuthErrorHandler,
    errorHandler: ErrorHandler,
) : BaseFlowHolder<QuoteResult, PricingCallback, MviEffect>(authErrorHandler, errorHandler) {

    val amountState = MutableStateFlow(TextFieldValue(""))
    val currencyState = MutableStateFlow(CurrencyCode.BTC)
    val memoState = MutableStateFlow("")

    /** The BTC price in USD: loading, loaded or failed. */
    val fiatAmountState = MutableStateFlow<ConvertState>(Idle)

    /** The invoice request: Idle until it is sent, then loading, then the new invoice's id or the failure. */
    val invoiceState = MutableStateFlow<ConvertState>(Idle)

    private val enteredValue: BigDecimal?
        get() = amountState.value.text.toBigDecimalOrNull()

    val invoiceResultState: StateFlow<QuoteResult> = combine(
        amountState, currencyState, memoState, fiatAmountState, invoiceState,
    ) { amount, currency, memo, rate, invoice ->
        val value = amount.text.toBigDecimalOrNull()
        val price = (rate as? SuccessResult)?.data as? BigDecimal
        val converted = if (value == null || price == null) "" else formatConverted(currency, convertAmount(currency, value, price))
        // An amount above zero, a price to convert it with, and no request running.
        val enabled = value != null && value.signum() > 0 && price != null && invoice != DownloadLoading
        QuoteResult(amount, currency, converted, memo, enabled, rate, invoice)
    }.toStateFlow(this)

    val effects: Flow<MviEffect> = effectChannel.receiveAsFlow()

    init {
        viewModelScope.launch { loadRate() }
    }

    override fun getConfig(): QuoteResult = QuoteResult(TextFieldValue(""), CurrencyCode.BTC, "", "", false, Idle, Idle)

    override suspend fun reduce(action: PricingCallback) {
        when (action) {
            is SetAmount -> amountState.value = action.amount
            is SetMemo -> memoState.value = action.memo
            PricingCallbackKind.first -> createInvoice()
            PricingCallbackKind.second -> {
                currencyState.value = if (currencyState.value == CurrencyCode.BTC) CurrencyCode.USD else CurrencyCode.BTC
                // The amount field takes the focus again for the amount in the other currency.
                handleEffect(PricingFallback.INSTANCE)
            }
            PricingCallbackKind.third -> loadRate()
        }
    }

    /** Loads the BTC price; without it no amount can be converted, so a failure leaves the screen. */
    suspend fun loadRate() = RatesLoader(this).load()

    /** Asks for an invoice of the entered amount, in the currency it was entered in, with the memo. */
    suspend fun createInvoice() {
        val value = enteredValue ?: return
        if (invoiceState.value == DownloadLoading) return
        invoiceState.value = DownloadLoading
        handleEffect(DefaultPricing.INSTANCE)
        val inBtc = currencyState.value == CurrencyCode.BTC
        val request = LightningCreateInvoiceRequestEntity(
            cryptoCurrencyCode = CurrencyCode.BTC.name,
            amount = if (inBtc) value.toPlainString() else null,
            fiatAmount = if (inBtc) null else value.toPlainString(),
            fiatCurrencyCode = if (inBtc) null else CurrencyCode.USD.name,
            memo = memoState.value.ifBlank { null },
        )
        try {
            val id = repository.createInvoice(request).first()
            invoiceState.value = SuccessResult(id)
            tracker.trackLightningInvoiceCreated()
            handleEffect(ShowInvoice(LightningInvoiceModel(id)))
        } catch (e: Exception) {
            Timber.w(e, "Failed to create invoice")
            invoiceState.value = ErrorResult(e)
        }
    }

    companion object {
        /** An amount entered in [code] in the other currency, at [rate] USD for one BTC. */
        @JvmStatic
        fun convertAmount(code: CurrencyCode, value: BigDecimal, rate: BigDecimal): BigDecimal = when (code) {
            CurrencyCode.BTC -> value.multiply(rate).setScale(2, RoundingMode.HALF_UP)
            CurrencyCode.USD -> if (rate.signum() == 0) BigDecimal.ZERO else value.divide(rate, 8, RoundingMode.HALF_UP)
        }

        private fun formatConverted(entered: CurrencyCode, converted: BigDecimal): String {
            val other = if (entered == CurrencyCode.BTC) CurrencyCode.USD else CurrencyCode.BTC
            return "${converted.stripTrailingZeros().toPlainString()} ${other.name}"
        }
    }
}
