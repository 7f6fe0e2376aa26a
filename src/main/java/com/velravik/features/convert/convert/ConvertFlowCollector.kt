/*
 * Routes values from two flows into either screen state or navigation, depending on the integer id
 * given at construction. With id 0, the target is a ConvertViewModel. Each BaseConvertItem then
 * updates its state holders: initial loading, the chosen currencies, wallet balances, fiat value,
 * rate, limits and the paired from/to amounts. With any other id, the target is a
 * ConvertCryptoFragment, and ConvertNavigation values become navigation calls, events passed to
 * converter.settings, or on-screen messages. Several writes go to the view model's
 * savedStateHandle under STATE_FROM_CRYPTO, STATE_TO_CRYPTO and STATE_FROM_AMOUNT, so readers of
 * those keys must expect the types written here.
 */
package com.velravik.features.convert.convert

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import app.features.crypto.SwitchCallback
import com.velravik.domain.features.wallet.CryptoCurrency
import com.velravik.navigation.args.SelectWalletArgs
import app.currency.CurrencyCodeMapper
import java.math.BigDecimal
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import app.limits.LimitViolation
import app.navigation.Web as OpenWeb
import app.navigation.SelectWallet
import app.wallet.model.ExchangeRates as ExchangeRateArgs
import app.convert.state.DownloadLoading
import app.convert.state.ErrorResult
import app.convert.state.SuccessResult
import timber.log.Timber
import app.ui4.formatWithTwoDecimals
import app.formatting.parseDecimal
import app.ui4.showNotice
import app.ui4.showTextMessage

/**
 * The target is cast without a check, so a target whose type does not match classId throws
 * ClassCastException on the first emit.
 */
internal class ConvertFlowCollector(private val classId: Int, private val target: Any) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // 0 handles view-model events, any other id handles fragment events
        when (classId) {
            0 -> {
                val viewModel = target as ConvertViewModel
                // The value is cast unchecked as well: anything that is not a BaseConvertItem
                // throws here.
                when (val result = value as BaseConvertItem) {
                    FingerprintStatus -> {
                        with(viewModel) {
                            // Loading is shown only until the first success, so a later
                            // FingerprintStatus does not hide data that has already loaded.
                            if (initialDataState.value !is SuccessResult) {
                                initialDataState.value = DownloadLoading
                            }
                        }
                    }
                    is Success -> {
                        with(viewModel) {
                            // Marks the initial load as done and replaces the cached
                            // walletBalances that later branches search.
                            initialDataState.value = SuccessResult(Unit)
                            walletBalances = result.wallets
                            val fromCryptoCode = fromCryptoSource.value
                            // A currency already held in saved state is kept; only UNKNOWN is
                            // replaced with the mapping of initialCryptoCode.
                            if (fromCryptoCode == CryptoCurrency.UNKNOWN) {
                                savedStateHandle["STATE_FROM_CRYPTO"] = CurrencyCodeMapper.toCryptoCurrency(initialCryptoCode)
                            }
                            val toCryptoCode = toCryptoSource.value
                            if (toCryptoCode == CryptoCurrency.UNKNOWN) {
                                // default the target to the first wallet that differs from the source
                                walletBalances
                                    .find { !it.cryptoCode.equals(fromCryptoSource.value.value, ignoreCase = true) }
                                    ?.cryptoCode
                                    ?.let { CurrencyCodeMapper.toCryptoCurrency(it) }
                                    ?.let {
                                        // If every wallet matches the source code, find returns
                                        // null and the target stays UNKNOWN.
                                        savedStateHandle["STATE_TO_CRYPTO"] = it
                                    }
                            }
                        }
                    }
                    is WalletsUpdated -> {
                        val wallets = result.wallets
                        val (from, to) = result.fromToCrypto
                        val fromWallet = wallets.find { it.cryptoCode.equals(from.value, ignoreCase = true) }
                        // The BigDecimal is built from the printed form of cryptoBalanceRaw; a
                        // missing wallet leaves the balance null.
                        val fromBalance = fromWallet?.run { BigDecimal(cryptoBalanceRaw.toString()) }
                        val toWallet = wallets.find { it.cryptoCode.equals(to.value, ignoreCase = true) }
                        val toBalance = toWallet?.run { BigDecimal(cryptoBalanceRaw.toString()) }
                        // With no matching wallet, the label is formatted from null and the
                        // numeric balance falls back to zero.
                        viewModel
                            .fromBalanceState.value = Balance(formatWithTwoDecimals(fromBalance, from), fromBalance ?: BigDecimal.ZERO)
                        viewModel
                            .toBalanceState.value = Balance(formatWithTwoDecimals(toBalance, to), toBalance ?: BigDecimal.ZERO)
                    }
                    is DataUpdated -> {
                        val (from, to) = result.fromToCrypto
                        val (fromAmount, toAmount) = result.fromToAmount
                        val fromWallet = result.wallets.find { it.cryptoCode.equals(from.value, ignoreCase = true) }
                        val fiatCodeState = viewModel
                            .fiatCodeState
                        val fiatAmountState = viewModel
                            .fiatAmountState
                        // Without a source wallet there is no market price, so both fiat fields
                        // are cleared to empty text.
                        if (fromWallet == null) {
                            fiatAmountState.value = ""
                            fiatCodeState.value = ""
                        } else {
                            val marketPrice = fromWallet.marketPrice.parseDecimal()
                            // The fiat value is the source amount times the market price, for
                            // example 0.5 at 30000 gives 15000. It is formatted with UNKNOWN as
                            // the currency.
                            fiatAmountState.value = formatWithTwoDecimals(
                                fromAmount.amount.text.parseDecimal() * marketPrice,
                                CryptoCurrency.UNKNOWN
                            )
                            fiatCodeState.value = fromWallet.marketPriceCode.uppercase()
                        }
                        val rate = result.rate
                        // Limits and cross-amounts are recomputed only once the rate has loaded;
                        // otherwise the previous violation set and amounts stay as they are.
                        if (rate is SuccessResult) {
                            val rateData = rate.data as RateData
                            with(viewModel) {
                                val limitViolations = mutableSetOf<LimitViolation>()
                                val fromWalletBalance = fromWallet?.run { BigDecimal(cryptoBalanceRaw.toString()) }
                                val amountValue = fromAmount.amount.text.parseDecimal()
                                // An amount that is not above zero yields an empty set, which
                                // clears earlier violations. Otherwise several checks can hit at
                                // once: an amount of 5 with a balance of 2 and a max of 3 gives
                                // INSUFFICIENT_FUNDS and MAX_EXCEEDED.
                                if (amountValue > BigDecimal.ZERO) {
                                    if ((fromWalletBalance ?: BigDecimal.ZERO) < amountValue) {
                                        limitViolations.add(LimitViolation.INSUFFICIENT_FUNDS)
                                    }
                                    if (rateData.min > amountValue) {
                                        limitViolations.add(LimitViolation.MIN_EXCEEDED)
                                    }
                                    if (rateData.max < amountValue) {
                                        limitViolations.add(LimitViolation.MAX_EXCEEDED)
                                    }
                                }
                                limitViolationsState.value = limitViolations
                                // A user edit on the source side recomputes the target, for
                                // example 2 at a rate of 1.5 gives 3. Both flags are cleared in
                                // saved state so the same edit is not converted again on the next
                                // emission.
                                if (fromAmount.isSetByUser && fromAmount.amountChanged) {
                                    val rateValue = convertAmount(rateData, result.fromToCrypto)
                                    val amount = fromAmount.amount.text.parseDecimal()
                                    val newToAmount = amount * rateValue
                                    savedStateHandle["STATE_FROM_AMOUNT"] =
                                        fromAmountSource.value.copy(isSetByUser = false, amountChanged = false)
                                    // A zero or negative source amount clears the target field
                                    // rather than showing zero.
                                    if (amount <= BigDecimal.ZERO) {
                                        toAmountState.value = AmountField(TextField(""), false, false)
                                    } else {
                                        toAmountState.value =
                                            AmountField(TextField(formatWithTwoDecimals(newToAmount, to)), false, false)
                                    }
                                }
                                // A user edit on the target side converts the other way, using
                                // exchangeRateCalculator with the currencies swapped and ask and
                                // bid passed as Double. If both sides are flagged in one emission,
                                // this runs second and its STATE_FROM_AMOUNT write replaces the
                                // one above.
                                if (toAmount.isSetByUser && toAmount.amountChanged) {
                                    val amount = toAmount.amount.text.parseDecimal()
                                    val rateValue = exchangeRateCalculator.getExchangeRate(
                                        ExchangeRateArgs(
                                            rateData.id,
                                            rateData.ask.toDouble(),
                                            rateData.bid.toDouble()
                                        ),
                                        to,
                                        from
                                    )
                                    // The rate goes through its string form into BigDecimal before
                                    // it is multiplied.
                                    val newAmount = amount * BigDecimal(rateValue.toString())
                                    // Clears the target's flags before the source is written, so
                                    // this edit is handled only once.
                                    toAmountState.update { it.copy(isSetByUser = false, amountChanged = false) }
                                    if (amount <= BigDecimal.ZERO) {
                                        savedStateHandle["STATE_FROM_AMOUNT"] = AmountField(TextField(""), false, false)
                                    } else {
                                        savedStateHandle["STATE_FROM_AMOUNT"] =
                                            AmountField(TextField(formatWithTwoDecimals(newAmount, from)), false, false)
                                    }
                                }
                            }
                        }
                    }
                    is RateUpdated -> {
                        val rate = result.rate
                        with(viewModel) {
                            // DownloadLoading is matched by equality. Any rate that is neither
                            // loading nor success leaves every state holder unchanged.
                            if (rate == DownloadLoading) {
                                rateLoadingState.value = DownloadLoading
                            } else if (rate is SuccessResult) {
                                rateLoadingState.value = SuccessResult(Unit)
                                val rateData = rate.data as RateData
                                // Keeps the raw rate data alongside the formatted state.
                                outputState = rateData
                                val fromToCrypto = result.fromToCrypto
                                // The from-to rate is shown formatted in the target currency,
                                // together with the rate's expiry timestamp.
                                val rateValue = convertAmount(rateData, fromToCrypto)
                                val to = fromToCrypto.to
                                rateState.value = Rate(formatWithTwoDecimals(rateValue, to), rateData.expiredTimestamp)
                                val from = fromToCrypto.from
                                val minLabel: String = formatWithTwoDecimals(rateData.min, from)
                                val maxLabel = formatWithTwoDecimals(rateData.max, from)
                                // Both limits are expressed in the source currency, each as a
                                // label and a raw value, for the checks in DataUpdated.
                                limitsState.value = Limits(minLabel, rateData.min, maxLabel, rateData.max)
                                val amount = fromAmountSource.value.amount.text.parseDecimal()
                                // A new rate recomputes the target from the current source amount.
                                // Only the text is copied, so the target keeps its selection
                                // index.
                                if (amount > BigDecimal.ZERO) {
                                    val newToAmount = amount * rateValue
                                    toAmountState.update {
                                        it.copy(
                                            amount = it.amount.copy(text = formatWithTwoDecimals(newToAmount, to)),
                                            isSetByUser = false,
                                            amountChanged = false
                                        )
                                    }
                                }
                            }
                        }
                    }
                    is ConvertError -> {
                        val errorMessage = result.error
                        with(viewModel) {
                            // An error replaces the screen state only before the first success;
                            // after that it is only logged.
                            if (initialDataState.value !is SuccessResult) {
                                initialDataState.value = ErrorResult(errorMessage)
                            }
                        }
                        Timber.d(errorMessage, "Error loading convert crypto initial data")
                    }
                }
            }
            else -> {
                val fragment = target as ConvertCryptoFragment
                when (
                    val result = value as ConvertNavigation
                ) {
                    is ConvertNavigationAction -> when (result) {
                        is Confirm -> {
                            // Confirm passes only the source currency code to the destination,
                            // under the key fromCryptoCode.
                            val bundle = Bundle()
                            bundle.putString("fromCryptoCode", result.fromCryptoCode)
                            fragment.findNavController().navigate(2131363621, bundle, null)
                        }
                        is Web -> {
                            // settings is nullable, so when it is null the event is dropped
                            // silently.
                            fragment.converter.settings?.handleEvent(OpenWeb(result.data.url))
                        }
                        is SelectCrypto -> {
                            // Hands the fragment, the original SelectCrypto event and the id 26 to
                            // SwitchCallback, and passes the event's wallets through
                            // SelectWalletArgs.
                            fragment.converter.settings?.handleEvent(
                                SelectWallet(
                                    SwitchCallback(
                                        26,
                                        fragment,
                                        result
                                    ),
                                    with(result) {
                                        SelectWalletArgs(wallets = wallets)
                                    }
                                )
                            )
                        }
                        is BackNavigation -> fragment.findNavController().popBackStack()
                    }
                    is ConvertNavigationEvent -> when (result) {
                        is Message -> {
                            fragment.showTextMessage(result.message)
                        }
                        // Error and IssuingCountriesState are objects matched by equality; each
                        // shows a fixed message with no details.
                        Error -> {
                            fragment.showNotice(R.string.oopss)
                        }
                        IssuingCountriesState -> {
                            fragment.showDefaultErrorMessage()
                        }
                    }
                }
            }
        }
    }
}
