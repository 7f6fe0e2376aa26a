/*
 * Turns one untyped UI callback value into the event or value that the rest of the feature
 * expects, and passes it to extractor. The integer mode is fixed per instance and selects a single
 * branch. That branch casts the argument, and may wrap it in an event object, unwrap a field, or
 * pass it on unchanged. A value of the wrong type fails at the cast with a ClassCastException
 * before extractor runs. Modes 16 and 27 can return without calling extractor at all.
 */
package app.features.events

import androidx.compose.ui.text.input.TextFieldValue
import amountfilter.SetAmount as SetAmountIntent
import app.emailinput.EmailInput
import app.emailinput.EmailInputAction
import app.filter.OpenDetails as FilterOpenDetails
import app.filter.SetSelectedFilter
import app.flow5.QueryInput
import app.flow6.QueryInput as QueryInputSearch
import lightning.Entity as LightningEvent
import app.lightning.details.OpenDetails
import app.lightning.OpenDetailsAction as OpenLightningDetails
import app.lightning2.LightningTransactionData
import app.lightning2.LightningTransactionGroupItem
import app.limits.TransferDirection
import marketplace.filters.RecentlyActiveSwitched
import marketplace.filters.SetSortType
import marketplace.filters.ToggleTagSelection
import marketplace.filters.VerifiedOnlySwitched
import app.marketplace.offer.LogFeedbackExpanded
import app.marketplace.offer.LogTermsExpanded
import app.marketplace.offer.OpenPredefinedAmountPicker
import app.marketplace.offer.SetAmount
import app.marketplace.offer.SetFeedbackFilter
import app.offer.model.FeedbackFilter
import offer.sort.OfferSortOrder
import app.paymentmethod.model.PaymentMethodSection
import app.telterex.OpenPaymentGroups
import app.telterex.OpenPaymentMethods
import app.telterex.QueryInput as SearchInput
import app.uistate.CryptoAddress
import app.session.SelectionState
import tradecancel.InputChanged
import app.elredex.OpenAttachmentAction as AttachmentSelected
import app.elredex.MessageInputAction as MessageChanged
import com.velravik.domain.features.marketplacenew.solronix.models.SolroNixFileAttachment as ChatAttachment
import app.wallet.transactions.TransactionFilter
import app.wallet.transactions.WalletTransactionGroupItem
import com.velravik.domain.features.marketplacenew.filters.models.OfferTag
import com.velravik.features.convert.convert.AmountChanged
import kotlin.text.Regex
import app.domain.model.TransactionItemDomainModel
import java.math.BigDecimal as Amount

class EventMapper(private val mode: Int, val extractor: (Any?) -> Unit) : (Any?) -> Unit {
    override fun invoke(model: Any?) {
        when (mode) {
            // Forwards the data's originalModel rather than the data object itself.
            0 -> extractor((model as LightningTransactionData).originalModel)
            1 -> extractor(OpenDetails(model as LightningTransactionData))
            2 -> extractor(OpenLightningDetails(model as LightningEvent))
            // Passed through unchanged; the cast checks only that the value is a List.
            3 -> extractor(model as List<*>)
            4 -> extractor(SetAmount(model as TextFieldValue))
            5 -> extractor(LogFeedbackExpanded(model as Boolean))
            6 -> extractor(LogTermsExpanded(model as Boolean))
            7 -> extractor(SetFeedbackFilter(model as FeedbackFilter))
            // Only the List type is checked at runtime, so elements that are not BigDecimal go
            // unnoticed until they are read.
            8 -> extractor(OpenPredefinedAmountPicker(model as List<Amount?>))
            9 -> extractor(model as TransactionItemDomainModel)
            10 -> extractor(SetSelectedFilter(model as TransactionFilter))
            11 -> extractor(FilterOpenDetails(model as TransactionItemDomainModel))
            12 -> extractor(SetAmountIntent(model as TextFieldValue))
            // Sends the Boolean result of isSelected(), not the SelectionState.
            13 -> extractor((model as SelectionState).isSelected())
            // Modes 14 and 15 wrap the same text in AmountChanged and differ only in the
            // direction: FROM here, TO below.
            14 -> extractor(AmountChanged(TransferDirection.FROM, model as TextFieldValue))
            15 -> extractor(AmountChanged(TransferDirection.TO, model as TextFieldValue))
            16 -> {
                val value = model as TextFieldValue
                // Blank input always passes; otherwise only amounts with at most two decimals are accepted.
                if (!value.text.isBlank()) {
                    // The pattern requires a whole-number part with no leading zero, followed by
                    // an optional dot and up to two digits. "0.5", "12" and "12." match; "01",
                    // ".5" and "1.234" do not.
                    if (!Regex("^(([1-9](\\d)*)|0)(\\.\\d{0,2})?\$").matches(value.text)) {
                        // A rejected text produces no InputChanged at all.
                        return
                    }
                }
                extractor(InputChanged(value))
            }
            // Chosen by the enum's ordinal, so reordering that enum's constants changes which
            // action fires. Ordinals above 1 throw.
            17 -> when ((model as Enum<*>).ordinal) {
                0 -> extractor(OpenPaymentMethods)
                1 -> extractor(OpenPaymentGroups)
                else -> throw NoWhenBranchMatchedException()
            }
            18 -> extractor(MessageChanged((model as CryptoAddress).value))
            19 -> extractor(QueryInput(model as String))
            20 -> extractor(QueryInputSearch(model as String))
            21 -> extractor(SetSortType(model as OfferSortOrder))
            22 -> extractor(VerifiedOnlySwitched(model as Boolean))
            23 -> extractor(RecentlyActiveSwitched(model as Boolean))
            24 -> extractor(ToggleTagSelection(model as OfferTag))
            // The argument is ignored, and every call submits.
            25 -> extractor(EmailInputAction.SUBMIT)
            26 -> extractor(EmailInput(model as String))
            27 -> {
                val link = model as String
                // Only these two exact strings act; any other link is ignored without calling
                // extractor.
                if (link == "exampleapp://terms") {
                    extractor(EmailInputAction.OPEN_TERMS)
                } else if (link == "exampleapp://policy") {
                    extractor(EmailInputAction.OPEN_POLICY)
                }
            }
            // Like mode 18 but takes a plain String instead of reading a CryptoAddress's value.
            28 -> extractor(MessageChanged(model as String))
            else -> extractor(AttachmentSelected(model as ChatAttachment))
        }
    }
}
