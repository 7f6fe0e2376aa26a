package app.ui.components2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.convert.state.DownloadLoading
import app.convert.state.ErrorResult
import app.convert.state.SuccessResult
import app.marketplace.offer.MarketplaceAction
import app.marketplace.offer.MarketplaceOfferState
import app.marketplace.offer.SetAmount
import app.offer.model.BuyAmount
import app.offer.model.GiftCardAmount
import app.offer.model.OfferData
import app.offer.model.SellAmount
import com.velravik.wallet.R

/**
 * The offer details screen: the offer and its owner, the amount field with its currency switch and
 * the button that starts the trade. Every tap goes to onAction.
 */
@Composable
fun OfferTopBar(state: MarketplaceOfferState, onAction: (MarketplaceAction) -> Unit) {
    Column(Modifier.fillMaxSize()) {
        Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
            TextButton(colors = readableTextButtonColors(), onClick = { onAction(MarketplaceAction.Back) }) { Text(stringResource(R.string.offer_back)) }
            Text(stringResource(R.string.offer_details_title))
        }
        when (val offer = state.offerData) {
            is SuccessResult -> OfferContent(state, offer.data as OfferData, onAction)
            is ErrorResult -> Column(Modifier.fillMaxSize().padding(16.dp), Arrangement.Center, Alignment.CenterHorizontally) {
                Text(stringResource(R.string.something_went_wrong))
                Button({ onAction(MarketplaceAction.Retry) }) { Text(stringResource(R.string.try_again)) }
            }
            else -> Box(Modifier.fillMaxSize(), Alignment.Center) { CircularProgressIndicator() }
        }
    }
}

@Composable
private fun OfferContent(state: MarketplaceOfferState, data: OfferData, onAction: (MarketplaceAction) -> Unit) {
    val offer = data.offer
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp), Arrangement.spacedBy(12.dp)) {
        Text(
            offer.offerOwner.username,
            Modifier.clickable { onAction(MarketplaceAction.OpenTraderProfile) }
        )
        TextButton(colors = readableTextButtonColors(), onClick = { onAction(MarketplaceAction.OpenTraderFeedback) }) { Text(stringResource(R.string.offer_feedback)) }
        Text(stringResource(R.string.offer_price, "${offer.pricePerCrypto} ${offer.fiatCurrencyCode}"))
        Text(stringResource(R.string.offer_limits, state.offerLimits))
        offer.paymentMethod?.let { Text(it) }
        data.walletData?.let { Text(stringResource(R.string.offer_balance, it.availableCryptoBalance)) }
        OutlinedTextField(
            value = state.amount,
            onValueChange = { onAction(SetAmount(it)) },
            modifier = Modifier.fillMaxWidth(),
            label = { Text(state.selectedCurrency) },
            isError = state.amountError != null,
        )
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            TextButton(colors = readableTextButtonColors(), onClick = { onAction(MarketplaceAction.SwapCurrency) }) { Text(stringResource(R.string.offer_swap_currency)) }
            TextButton(colors = readableTextButtonColors(), onClick = { onAction(MarketplaceAction.UseMaxAmount) }) { Text(stringResource(R.string.offer_max)) }
        }
        when (val action = state.actionType) {
            is SellAmount -> Text(stringResource(R.string.offer_sell_amount, action.amount))
            is BuyAmount -> Text(stringResource(R.string.offer_buy_amount, action.amount))
            is GiftCardAmount -> Text(stringResource(R.string.offer_gift_card_amount))
        }
        (state.offerOwnerBankAccountList as? SuccessResult)?.takeIf { (it.data as? List<*>)?.isNotEmpty() == true }?.let {
            TextButton(colors = readableTextButtonColors(), onClick = { onAction(MarketplaceAction.OpenOfferOwnerBankAccountPicker) }) {
                Text(state.selectedOfferOwnerBankAccount?.bankName ?: stringResource(R.string.offer_owner_bank_account))
            }
        }
        if (data.bankAccounts.offerPaymentMethodCountry != null) {
            TextButton(colors = readableTextButtonColors(), onClick = { onAction(MarketplaceAction.OpenBankAccountPicker) }) {
                Text(state.selectedBankAccount?.bankAccount?.holderName ?: stringResource(R.string.offer_bank_account))
            }
        }
        offer.offerTerms?.let { terms ->
            Text(stringResource(R.string.offer_terms))
            Text(terms)
            TextButton(colors = readableTextButtonColors(), onClick = { onAction(MarketplaceAction.CopyTerms) }) { Text(stringResource(R.string.offer_copy_terms)) }
        }
        if (state.startTradeResult == DownloadLoading) {
            CircularProgressIndicator()
        } else {
            Button({ onAction(MarketplaceAction.Confirm) }, Modifier.fillMaxWidth(), enabled = state.startTradeButtonEnabled) {
                Text(stringResource(R.string.offer_start_trade))
            }
        }
    }
}

/** The offer screen's text buttons, in the screen's text colour: the scheme's primary does not read on its background. */
@Composable
private fun readableTextButtonColors() = ButtonDefaults.textButtonColors(contentColor = MaterialTheme.colorScheme.onBackground)
