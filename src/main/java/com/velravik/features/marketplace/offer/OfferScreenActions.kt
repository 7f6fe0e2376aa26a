package com.velravik.features.marketplace.offer

import android.app.AlertDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import app.marketplace.offer.AddNewGiftCard
import app.marketplace.offer.ApiError
import app.marketplace.offer.Chat
import app.marketplace.offer.CopyTerms
import app.marketplace.offer.Message2
import app.marketplace.offer.NavigateBack
import app.marketplace.offer.NetworkError
import app.marketplace.offer.OfferBankAccountSelectAction
import app.marketplace.offer.OfferChanged
import app.marketplace.offer.OfferScreenAction
import app.marketplace.offer.PredefinedAmountPicker
import app.marketplace.offer.SelectBankAccount
import app.marketplace.offer.SelectOfferOwnerBankAccount
import app.marketplace.offer.SelectUnusedGiftCard
import app.marketplace.offer.TraderFeedback
import app.marketplace.offer.TraderProfile
import app.marketplace.offer.WebView
import app.navigation.AddGiftCard
import app.navigation.Back
import app.navigation.PublicProfile
import app.navigation.PublicProfileUserFeedback
import app.navigation.Web
import com.velravik.designsystem.compose.composables.bottomsheets.multichoice.model.StringBottomSheetData
import com.velravik.features.marketplace.offer.model.OfferBankAccountBottomSheetData
import com.velravik.featuremarketplace.addgiftcard.dialogs.offerchange.ChangeOfferArgs
import com.velravik.wallet.R
import app.navigation.Chat as ChatDestination

/**
 * Carries out one effect of the offer details view model: screens open through the app's
 * NavigationHandler, pickers are lists whose choice goes back through OfferBankAccountSelectAction,
 * and messages show as toasts.
 */
fun OfferScreenAction.handle(fragment: MarketplaceOfferFragment) {
    val navigator = fragment.analyticsTracker.navigator
    val context = fragment.requireContext()
    when (this) {
        NavigateBack -> navigator.handleEvent(Back)
        is WebView -> navigator.handleEvent(Web(url))
        is Chat -> navigator.handleEvent(ChatDestination(tradeId, false, true))
        is TraderProfile -> navigator.handleEvent(PublicProfile(username))
        is TraderFeedback -> navigator.handleEvent(PublicProfileUserFeedback(username))
        is AddNewGiftCard -> navigator.handleEvent(AddGiftCard(offer, selectedAmount, fragment.viewModel.isBuyFlow))
        is CopyTerms -> {
            val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            clipboard.setPrimaryClip(ClipData.newPlainText(null, terms))
            toast(context, context.getString(R.string.offer_terms_copied))
        }
        is Message2 -> toast(context, message)
        NetworkError -> toast(context, context.getString(R.string.internet_connection_error))
        ApiError -> toast(context, context.getString(R.string.something_went_wrong))
        // The offer change dialog, as the adding screen shows it; its confirm closes it here.
        is OfferChanged -> addgiftcard.agreement.OfferChangeDialog().apply {
            arguments = androidx.core.os.bundleOf("changeOfferArgs" to ChangeOfferArgs(title, message, false))
        }.show(fragment.childFragmentManager, null)
        is PredefinedAmountPicker -> pick(context, amounts) {
            OfferBankAccountSelectAction(fragment, 2).invoke(StringBottomSheetData(amounts[it]))
        }
        is SelectOfferOwnerBankAccount -> pick(context, bankAccounts.map { it.bankName }) {
            OfferBankAccountSelectAction(fragment, 3).invoke(OfferBankAccountBottomSheetData(bankAccounts[it]))
        }
        is SelectBankAccount -> pick(context, bankAccounts.map { it.bankAccount.holderName }) {
            OfferBankAccountSelectAction(fragment, 0).invoke(bankAccounts[it])
        }
        // The saved cards' picker hands the chosen card's id on to start the trade with it.
        is SelectUnusedGiftCard -> app.giftcards.picker.UnusedGiftCardPickerFragment().apply {
            arguments = androidx.core.os.bundleOf("arg.unused_gift_cards" to unusedGiftCards)
            this.navigator = OfferBankAccountSelectAction(fragment, 1)
        }.show(fragment.childFragmentManager, "UnusedGiftCardPicker")
    }
}

private fun toast(context: Context, text: String) = Toast.makeText(context, text, Toast.LENGTH_LONG).show()

/** A plain list dialog; onPick gets the index of the chosen row. */
private fun pick(context: Context, rows: List<String>, onPick: (Int) -> Unit) {
    AlertDialog.Builder(context).setItems(rows.toTypedArray()) { _, which -> onPick(which) }.show()
}
