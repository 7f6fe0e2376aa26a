/*
 * Turns the amount the user typed on an offer screen into the ReceiveAmountData that the screen
 * renders. AmountCalculator converts the text into fiat and crypto amounts. These are checked
 * against the offer's range and, for sell offers, against the wallet balance. The function then
 * builds the converted-amount labels, the start-trade button state and the action message.
 * offerLimits is passed through unchanged.
 */
package app.marketplace.offer

import androidx.lifecycle.viewModelScope
import androidx.compose.ui.text.input.TextFieldValue as Amount
import app.core3.DomainModelList
import app.currency.CurrencyCodeMapper
import app.domain.UserNameDomainModel
import app.offer.model.BuyAmount
import app.offer.model.OfferData
import app.offer.model.PositiveFeedbackFilter
import app.offer.model.SellAmount
import app.ui4.formatWithTwoDecimals
import com.velravik.domain.features.bankaccount.models.MyBankAccount
import com.velravik.domain.features.marketplacenew.offersearch.models.OfferType
import com.velravik.domain.features.wallet.CryptoCurrency
import com.velravik.features.marketplace.offer.model.OfferAmountException
import java.math.BigDecimal
import kotlinx.coroutines.launch
import sendout4.SendoutViewModel

internal fun OfferDetailsViewModel.offerAmountState(
    offerState: OfferData,
    amount: Amount,
    walletCurrencyCode: String,
    offerLimits: String,
    selectedBankAccount: MyBankAccount?,
): ReceiveAmountData {
    // The wallet currency is taken as the currency of the typed amount, and the label logic below
    // compares it with the offer's fiat currency.
    val fiatCurrencyCode = walletCurrencyCode
    val inputAmount = amount.text
    val details = offerState.offer
    // Gives the same amount in fiat and in crypto, both as BigDecimal, and everything below works
    // only from these two values.
    val (fiatAmount, cryptoAmount) = AmountCalculator.convertAmounts(
        details = details,
        currentCurrency = fiatCurrencyCode,
        amount = inputAmount
    )
    val cryptoCurrency = CurrencyCodeMapper.toCryptoCurrency(details.cryptoCurrencyCode)

    // The first matching branch wins. Blank input shows no error, then the max check runs, then
    // the min check, then the balance check for sell offers. A null bound skips its check.
    val exception = when {
        inputAmount.isBlank() -> {
            null
        }
        details.amountRange.fiatAmountRangeMax.let { it != null && fiatAmount > it } -> {
            OfferAmountException.AmountAboveMaxOfferLimit()
        }
        // Example: with a minimum of 10 and an entered fiat amount of 5, this gives
        // AmountBelowMinOfferLimit.
        details.amountRange.fiatAmountRangeMin.let { it != null && fiatAmount < it } -> {
            OfferAmountException.AmountBelowMinOfferLimit()
        }
        details.offerType == OfferType.SELL -> {
            // With no wallet data the let yields null, so a sell offer passes without a balance
            // check.
            offerState.walletData?.let { walletData ->
                val wallet = walletData.wallet
                val balance = BigDecimal(wallet.cryptoBalance.toString())
                // Example: a balance of 0.5 and a cryptoAmount of 0.8 give -0.3, which is reported
                // as a difference of 0.3 in the wallet's currency.
                val exceededBalance = balance.subtract(cryptoAmount)
                if (exceededBalance < BigDecimal.ZERO) {
                    OfferAmountException.NotEnoughCrypto(
                        difference = exceededBalance.negate()
                            .format(CurrencyCodeMapper.toCryptoCurrency(wallet.currencyCode)),
                        cryptoCurrencyCode = wallet.currencyCode
                    )
                } else {
                    null
                }
            }
        }
        else -> null
    }

    // receiveAmount carries the fiat value and receiveFiatAmount carries the crypto value.
    val receiveAmount = fiatAmount.format(CryptoCurrency.UNKNOWN)
    val receiveFiatAmount = cryptoAmount.format(cryptoCurrency)

    // determine amount label: shown in the currency other than the entered one
    val displayedReceiveAmount = when (fiatCurrencyCode) {
        // Example: if the offer is in EUR and the wallet currency is EUR, the label is the crypto
        // figure followed by the offer's crypto code.
        details.fiatCurrencyCode -> "$receiveFiatAmount ${details.cryptoCurrencyCode}"
        else -> {
            "$receiveAmount ${details.fiatCurrencyCode}"
        }
    }
    // determine crypto label
    val displayedCryptoAmount = when {
        // compareTo ignores scale, so a fiat amount of 0.00 also counts as zero and leaves only
        // the crypto code with no number.
        BigDecimal.ZERO.compareTo(fiatAmount) == 0 -> details.cryptoCurrencyCode
        else -> "$receiveFiatAmount ${details.cryptoCurrencyCode}"
    }

    // Only sell offers paid by bank transfer require one of the user's own bank accounts to be
    // chosen before a trade starts.
    val isPaymentMethodNotSelected = details.offerType == OfferType.SELL
            && details.paymentMethodSlug == "bank-transfer"
            && selectedBankAccount == null
    // The == true test lets a null canStartTrade count as false, and all four conditions must hold
    // for the button to be enabled.
    val isTradeStartEnabled = details.canStartTrade == true
            && BigDecimal.ZERO.compareTo(fiatAmount) != 0
            && exception == null
            && !isPaymentMethodNotSelected

    val actionMessage = when {
        // Automated gift-card offers show the PositiveFeedbackFilter message instead of a buy or
        // sell amount, whatever the offer type.
        details.isAutomated && details.isGiftCardOffer -> PositiveFeedbackFilter.INSTANCE
        else -> {
            // As an expression without else, this when must cover every OfferType, so a new type
            // needs a branch here.
            when (details.offerType) {
                OfferType.SELL -> SellAmount(amount = displayedCryptoAmount)
                OfferType.BUY -> BuyAmount(amount = displayedCryptoAmount)
            }
        }
    }

    // receiveCryptoAmount always holds the crypto figure, while receiveAmount holds the
    // cross-currency label chosen above.
    return ReceiveAmountData(
        receiveAmount = displayedReceiveAmount,
        receiveCryptoAmount = receiveFiatAmount,
        actionType = actionMessage,
        startTradeButtonEnabled = isTradeStartEnabled,
        offerLimits = offerLimits,
        amountError = exception
    )
}

/** The amount in the currency's decimals, two for fiat (CryptoCurrency.UNKNOWN). */
private fun BigDecimal.format(currency: CryptoCurrency): String = formatWithTwoDecimals(this, currency)
