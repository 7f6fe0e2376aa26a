package hedging.convert

import androidx.lifecycle.MutableLiveData
import app.currency.SourceHolder
import com.velravik.domain.features.wallet.models.WalletModel
import com.velravik.featurewallet.hedging.SlideButton
import app.dispatch.DispatcherProvider
import app.identity.RandomUuidProvider
import app.tracing.ConversationRateRepository
import app.tracking.SessionTracker
import app.utils.AppHelpers
import app.wallet.fetch.WalletRepository
import app.wallet.model.ExchangeRates
import com.velravik.domain.features.wallet.CryptoCurrency
import kotlinx.coroutines.flow.Flow
import rates.RateUpdate
import java.math.BigDecimal

// ---- The screen's events under the names that the view model and its observers use ----

/** What the amount input is against the limits (inputHintLiveData): one of ConvertError's four kinds. */
typealias AmountLimitState = ConvertError

/** The amount is within the balance and limits. */
val AmountWithinLimit: ConvertError get() = ConvertMode.INSTANCE

/** No balance is known yet to check the amount against. */
val AmountLimitUnavailable: ConvertError get() = ReceiveMode.INSTANCE

/** The device is offline (uiEventLiveData). */
typealias ConvertNoConnection = FeeMode

/** The two feedback events of the screen: the conversion went through, and the inputs were reset. */
object ConvertFeedback {
    @JvmField val SHOW_MESSAGE: CurrencySelectorEvent = RateMode.INSTANCE
    @JvmField val CLEAR_SELECTION: CurrencySelectorEvent = RateMode.ALTERNATE
}

val NetworkUnavailable: CurrencySelectorEvent get() = FeeMode.INSTANCE
val ConversionError: CurrencySelectorEvent get() = ConvertMode.INSTANCE
val ConversionSuccess: CurrencySelectorEvent get() = ConvertFeedback.SHOW_MESSAGE
val ClearInputs: CurrencySelectorEvent get() = ConvertFeedback.CLEAR_SELECTION

/** The name and code resources of both currencies. */
typealias NamedValue = CurrencyName

// ---- The data models under the field names that the view model and the swap action use ----

var HedgingAmountDataModel.amount: String
    get() = from
    set(value) { from = value }

var HedgingAmountDataModel.receiveAmount: String
    get() = to
    set(value) { to = value }

/** The summary by its from/to names; the unit parameter only keeps this apart from the constructor. */
@Suppress("UNUSED_PARAMETER")
fun BalanceDataModel(convertFrom: String, convertTo: String, convertFromAmount: BigDecimal, convertToAmount: BigDecimal, byName: Unit = Unit) =
    BalanceDataModel(fromAmount = convertFrom, toAmount = convertTo, fromRawAmount = convertFromAmount, toRawAmount = convertToAmount)

val BalanceDataModel.convertFrom: String get() = fromAmount
val BalanceDataModel.convertTo: String get() = toAmount
val BalanceDataModel.convertFromAmount: BigDecimal get() = fromRawAmount
val BalanceDataModel.convertToAmount: BigDecimal get() = toRawAmount

internal fun ConversionRateUiModel(fromCurrency: CryptoCurrency, receiveAmount: String, toCurrency: CryptoCurrency) =
    ConversionRateUiModel(fromCryptoCurrency = fromCurrency, toAmount = receiveAmount, toCryptoCurrency = toCurrency)

// ---- The collaborators under the member names that the view model calls ----

fun AppHelpers.reportException(throwable: Throwable) = AppHelpers.reportException(throwable)
fun AppHelpers.currencyNameRes(currency: CryptoCurrency): Int = AppHelpers.currencyNameRes(currency)
fun AppHelpers.currencyCodeRes(currency: CryptoCurrency): Int = AppHelpers.currencyLabelRes(currency)
fun AppHelpers.currencyIconRes(currency: CryptoCurrency): Int = AppHelpers.currencyIconRes(currency)

/** The wallet repository keeps no cache (each observe() fetches anew), so there is nothing to drop. */
@Suppress("UNUSED_PARAMETER")
fun AppHelpers.resetCache(source: WalletRepository) = Unit

fun SourceHolder.getSource(): WalletRepository = source

/** A fresh id for a conversion order. */
fun RandomUuidProvider.generate(): String = id

/** The session that the view model's loads report to. */
val DispatcherProvider.session: SessionTracker get() = sessionScope

/** The quotes of one instrument's channel. */
@Suppress("UNCHECKED_CAST")
fun ConversationRateRepository.subscribe(channel: String): Flow<Any?> = observeRates(channel) as Flow<Any?>

/**
 * A quote from the rate channel becomes the rate that amounts are converted at and the order is
 * placed against: forward at the bid, backward at the ask, with the quote's id.
 */
fun HedgingConvertViewModel.handlePubNubEvent(event: Any?) {
    val rate = (event as? RateUpdate)?.rate ?: return
    initialRate = ExchangeRates(rate.id, rate.servicePriceBid.amount, rate.servicePriceAsk.amount)
    rates = rate.servicePriceBid.amount to rate.servicePriceAsk.amount
    updateReceiveAmount(initialRate)
    amountInputLiveData.value?.let { onAmountChanged(it.amount) }
}

/**
 * Null while nothing is typed; otherwise whether the amount fits the balance that is being
 * converted from.
 */
internal fun HedgingConvertViewModel.getErrorHint(input: HedgingAmountDataModel?): AmountLimitState? {
    val typed = input?.amount?.takeIf { it.isNotBlank() } ?: return null
    val balance = conversionSummaryLiveData.value ?: return AmountLimitUnavailable
    val amount = typed.replace(',', '.').toBigDecimalOrNull() ?: return AmountLimitUnavailable
    // The limit's amount without the code that the summary's text ends with ("0.80 BTC"): the message adds the code.
    return if (amount > balance.fromRawAmount) ExceedMaxLimit(balance.fromAmount.removeSuffix(" $fromCurrency"), fromCurrency.value) else AmountWithinLimit
}

// ---- The screen's buttons, under the names that the fragment uses ----

/** The device is offline: the same event as NetworkUnavailable. */
val NoConnection: CurrencySelectorEvent get() = NetworkUnavailable

/** Which list a currency picker shows. */
enum class ItemType { WALLET }

/** The wallets that the amount can be converted from: every one but the current source. */
val HedgingConvertViewModel.convertFromCurrencies: List<WalletModel>
    get() = wallets.orEmpty().filter { it.currencyCode != fromCurrency.toString() }

/** Opens the picker of the currency to convert from over the given wallets. */
@Suppress("UNUSED_PARAMETER")
fun ListCurrencies(wallets: List<WalletModel>, type: ItemType): CurrencySelectorEvent = ShowCurrencySelectorFrom(wallets)

fun MutableLiveData<Any>.publishAction(event: Any) {
    value = event
}

/** The convert slider takes no slide while the screen is being set up. */
fun SlideButton.lock() {
    slideEnabled = false
}

fun SlideButton.unlock() {
    slideEnabled = true
}
