package com.velravik.features.convert.convert

import androidx.compose.ui.text.input.TextFieldValue
import app.limits.PredefinedAmount
import app.limits.TransferDirection
import com.velravik.domain.features.home.model.CryptoCurrencyBalance
import com.velravik.domain.features.wallet.CryptoCurrency
import java.math.BigDecimal
import app.flow.FlowCreator
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import app.convert.state.ConvertState
import app.convert.state.ErrorResult
import app.convert.state.SuccessResult
import app.limits.LimitViolation
import app.wallet.model.ExchangeRates
import app.wallet.rates.ExchangeRateCalculator
import wallets.WalletRepository
import app.session.SelectionListener
import app.session2.SessionHolder
import app.ui4.showNotice

/*
 * The names ConvertViewModel reduces and emits, joined to the action and navigation classes of
 * this package that carry the same data.
 */

typealias BackClick = BackClicked

typealias RetryClick = RetryClicked

typealias SwapClick = SwapClicked

typealias ConvertClick = ConvertClicked

typealias AmountChange = AmountChanged

typealias LimitClick = SetPredefinedAmount

typealias WalletClick = OpenCryptoSelection

typealias CryptoSelect = SetCrypto

/** The support page is asked for. */
object SupportClick : ConvertAction

/** The info about the source currency is asked for. */
object InfoClick : ConvertAction

/** Sent by the screen on every resume, so its data is loaded again. */
object Download : ConvertAction

/** The reload action under the name the emitter of the first action sends it by. */
typealias Fetch = Download

/** The convert form is done: the confirm step is opened. */
object ContinueClick : ConvertAction

val AmountChanged.side: TransferDirection get() = type

val AmountChanged.value: TextFieldValue get() = amount

val SetPredefinedAmount.limitType: PredefinedAmount get() = amount

val OpenCryptoSelection.side: TransferDirection get() = type

val SetCrypto.side: TransferDirection get() = type

/** Closes the screen. */
val Close: BackNavigation get() = BackNavigation.INSTANCE

typealias OpenUrl = Web

/** The wallets offered for one side; SelectCrypto carries them as an ArrayList. */
fun ShowWallets(side: TransferDirection, wallets: List<CryptoCurrencyBalance>) = SelectCrypto(side, ArrayList(wallets))

/** Shows the info about converting the given source currency. */
data class ShowInfo(val crypto: String) : ConvertNavigationAction

/** A balance; its raw amount is what the limits are clamped to. */
typealias AmountValue = Balance

val Balance.raw: BigDecimal get() = balanceRaw

/** The buy and sell rates of one pair, such as "BTCUSDT"; [id] names the quote that a convert order refers to. */
data class RateQuote(val symbol: String, val buyRate: BigDecimal, val sellRate: BigDecimal, val id: String = "")

/** The convert order was refused by the backend (or failed without a message): the screen says so. */
object ConvertFailed : ConvertNavigationEvent

/** The convert order could not reach the backend: the screen shows the connection error. */
object FragmentComponent : ConvertNavigationEvent

/** The error mapping that the convert request runs through: its failures arrive as the app's typed exceptions. */
fun <T> FlowCreator.decorateAction(flow: Flow<T>): Flow<T> = wrap(flow)

/** An amount in one currency. */
data class CryptoAmount(val crypto: CryptoCurrency, val value: BigDecimal)

/** The text and the cursor at the selection's start, as TextFieldMapper keeps them. */
fun TextFieldValue.toTextField(): TextField = TextFieldMapper.toTextField(this)

/** The currency of the amount converted from. */
val FromData.currency: CryptoCurrency get() = fromCrypto

/** The currency of the amount converted to. */
val ToData.currency: CryptoCurrency get() = toCrypto

/** The source amount's errors; the convert button shows them. */
val FromData.fields: Set<String> get() = fromErrors

/** The currency pair taken apart, as the update collector reads it: from, then to. */
operator fun FromToCrypto.component1(): CryptoCurrency = from

operator fun FromToCrypto.component2(): CryptoCurrency = to

/** The view model's state under the names that the update collector (ConvertFlowCollector) uses. */
val ConvertViewModel.fromCryptoSource: StateFlow<CryptoCurrency> get() = fromCrypto

val ConvertViewModel.toCryptoSource: StateFlow<CryptoCurrency> get() = toCrypto

val ConvertViewModel.fromAmountSource: StateFlow<AmountField> get() = fromAmount

val ConvertViewModel.toAmountState: MutableStateFlow<AmountField> get() = toAmount

val ConvertViewModel.exchangeRateCalculator: ConvertRateCalculator get() = ConvertRateCalculator

/** The rate of a pair in either direction, as ExchangeRateCalculator works it out. */
object ConvertRateCalculator {
    fun getExchangeRate(rates: ExchangeRates, from: CryptoCurrency, to: CryptoCurrency): Double =
        ExchangeRateCalculator.getExchangeRate(rates, from, to)
}

/**
 * Whether converting is on: the newer convert screen is opened only with its remote-config flag
 * (android_convert_crypto_new) on, so it stays on while the screen's view model lives.
 */
object HedgingAvailability {
    fun observeHedgingEnabled(): Flow<Boolean> = flowOf(true)
}

val ConvertViewModel.hedgingRepository: HedgingAvailability get() = HedgingAvailability

/**
 * The loads of one reload of the convert screen (ConvertFlowLambda, kind 1): the wallets with
 * their balances and market prices. Those prices come with the wallets, so the rate side has
 * nothing more to load and passes once.
 */
class ConvertLoads(private val wallets: WalletRepository) {
    val repository: ConvertLoads get() = this

    fun observeWallets(): Flow<List<CryptoCurrencyBalance>> = flow { emit(wallets.getCryptoBalances()) }

    fun observeRates(): Flow<Unit> = flowOf(Unit)
}

/** A load as the convert screen's states: its data as a success, its failure as an error. */
fun <T> FlowCreator.decorate(flow: Flow<T>): Flow<ConvertState> =
    wrap(flow).map<T, ConvertState> { SuccessResult(it) }.catch { emit(ErrorResult(it)) }

/** The item that each reload starts with (ConvertFlowLambda): the wallets are loading. */
object ConvertLoading : ConvertItem

/** The loading item under the name that the update collector matches. */
typealias FingerprintStatus = ConvertLoading

/**
 * The limits that the source amount breaks (ConvertFlowCollector sets them), kept in [errors] by
 * name, as the form shows each with its text.
 */
class LimitViolationNames(private val errors: MutableStateFlow<Set<String>>) {
    var value: Set<LimitViolation>
        get() = errors.value.map { LimitViolation.valueOf(it) }.toSet()
        set(violations) {
            errors.value = violations.map { it.name }.toSet()
        }
}

/** The convert screen's session under the name that its navigation collector reads (converter.settings: the navigator). */
val ConvertCryptoFragment.converter: SessionHolder get() = sessionHolder

/** The convert order failed; the screen says so. */
typealias Error = ConvertFailed

/** The convert order could not reach the backend. */
typealias IssuingCountriesState = FragmentComponent

/** The screen's message for an order that could not reach the backend. */
fun SelectionListener.showDefaultErrorMessage() = showNotice(R.string.internet_connection_error)
