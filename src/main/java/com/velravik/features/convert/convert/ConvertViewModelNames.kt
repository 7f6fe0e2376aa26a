package com.velravik.features.convert.convert

import androidx.compose.ui.text.input.TextFieldValue
import app.limits.PredefinedAmount
import app.limits.TransferDirection
import com.velravik.domain.features.home.model.CryptoCurrencyBalance
import com.velravik.domain.features.wallet.CryptoCurrency
import java.math.BigDecimal
import app.flow.FlowCreator
import kotlinx.coroutines.flow.Flow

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
