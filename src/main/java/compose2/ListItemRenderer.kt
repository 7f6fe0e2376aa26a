/*
 * Renders a single row of a lazy list for one of five list kinds, chosen by variant: 0 lightning
 * transactions, 1 trade chat messages, 2 currencies, 3 country codes, and any other value payment
 * method sections. Each branch casts both items[index] and the shared state to the types it
 * expects, so a mismatched variant, item or state throws ClassCastException. The four-argument
 * invoke is the entry point the lazy list calls. It forwards to the composable content, which
 * reads state for selection, last-row checks or action flags. Taps go to onClick with the item, an
 * option or Unit.
 */
package compose2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.currency.ui.CurrencyDisplay as CurrencyItemDomainModel
import app.domain.filter.LightningTransactionItem
import app.domain.filter.TransactionGroup
import app.flow6.CountryCodePickerState
import app.flow6.PhoneFieldType
import app.messages.DateHeader
import app.messages.MessageState
import app.messages.MessageItemState
import app.paymentmethod.model.PaymentMethodSection
import app.elredex.TradeState
import app.currency.ui.CurrencyPickerState as CurrencyDisplay
import app.ui.flags.CountryFlag
import app.ui.rows.ListDivider
import app.ui.rows.PaymentMethodSectionRow
import app.ui.rows.SelectableIconRow
import app.ui.rows.SelectableRow
import app.ui.transactions.LightningTransactionRow
import app.ui.widgets.ActionMessageItem
import app.ui.widgets.AttachmentMessageItem
import app.ui.widgets.ClickableMessageItem
import app.ui.widgets.DateHeaderItem
import app.ui.widgets.InfoMessageItem
import app.ui.widgets.NoticeMessageItem
import app.ui.widgets.OptionsMessageItem
import app.ui.widgets.SystemMessageItem
import app.ui.widgets.TextMessageItem
import app.ui.widgets.paddingRelativeToList
import chat.messages.ActionMessage
import chat.messages.AttachmentMessage
import chat.messages.ClickableMessage
import chat.messages.InfoMessage
import chat.messages.NoticeMessage
import chat.messages.OptionsMessage
import chat.messages.SystemMessage
import chat.messages.TextMessage
import com.velravik.domain.features.phonenumber.models.CountryCodeDomainModel

/**
 * Draws one row of a lazy list; [variant] selects which kind of list the row belongs to.
 */
class ListItemRenderer(
        val items: List<*>,
        val state: Any?,
        val onClick: (Any?) -> Unit,
        val variant: Int
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    /**
     * Builds a renderer for trade chat messages with variant fixed at 1; the ActionMessage branch
     * needs state to be a TradeState, which this constructor's parameter type ensures.
     */
    constructor(items: List<*>, onClick: (Any?) -> Unit, state: TradeState) : this(items, state, onClick, 1)

    /** The row in compiled form, as the lazy list's item content calls it. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        // Wraps the composable content in a lambda and calls it through its Composer-and-flags
        // form; the incoming changed flags are not forwarded, and 0 is passed instead.
        val body: @Composable () -> Unit = { invoke(scope, index) }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    @Composable
    @JvmName("content")
    fun invoke(scope: LazyItemScope, index: Int) {
        when (variant) {
            0 -> {
                val item = items[index] as LightningTransactionItem

                Column(
                        Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 8.dp)
                ) {
                    // The last row is judged by state.transactions rather than items, so both
                    // lists need the same length; with 3 transactions lastIndex is 2, and dividers
                    // follow rows 0 and 1 only.
                    val state = state as TransactionGroup

                    LightningTransactionRow(
                            item,
                            Modifier
                                    .paddingRelativeToList(index, state.transactions.lastIndex)
                                    .clickable { onClick(item) }
                    )

                    if (index != state.transactions.lastIndex) {
                        ListDivider()
                    }
                }
            }
            1 -> {
                // Chat rows: a DateHeader draws its date, a MessageItemState draws its wrapped
                // message according to its type, and any other type draws nothing.
                when (val item = items[index] as MessageState) {
                    is DateHeader -> {
                        DateHeaderItem(item.date)
                    }

                    is MessageItemState -> {

                        when (val tradeItem = item.item) {
                            is TextMessage -> {
                                // A missing author falls back to an empty name rather than
                                // skipping the row; attachment and clickable messages follow the
                                // same rule.
                                val authorName = tradeItem.author?.name ?: ""
                                TextMessageItem(
                                        authorName,
                                        tradeItem.text,
                                        tradeItem.status,
                                        tradeItem.timestamp,
                                        { onClick(tradeItem) }
                                )
                            }
                            is AttachmentMessage -> {
                                val authorName = tradeItem.author?.name ?: ""
                                // Taps pass on whatever value the attachment item supplies, not
                                // the message itself, unlike text and clickable messages.
                                AttachmentMessageItem(
                                        authorName,
                                        tradeItem.attachment,
                                        tradeItem.status,
                                        tradeItem.timestamp,
                                        { onClick(it) }
                                )
                            }
                            is ClickableMessage -> {
                                val authorName = tradeItem.author?.name ?: ""
                                ClickableMessageItem(
                                        authorName,
                                        tradeItem.content,
                                        tradeItem.details,
                                        tradeItem.timestamp,
                                        { onClick(tradeItem) }
                                )
                            }
                            is ActionMessage -> {
                                // Action messages read enabled and in-progress flags from the
                                // shared TradeState, and a tap reports Unit instead of the
                                // message.
                                val actionState = (state as TradeState).actionState
                                ActionMessageItem(
                                        tradeItem,
                                        actionState.isEnabled,
                                        actionState.isInProgress,
                                        { onClick(Unit) }
                                )
                            }
                            is OptionsMessage -> {
                                // Forwards whatever value the options item passes on a tap, so the
                                // caller can tell which choice was picked.
                                OptionsMessageItem(tradeItem, { onClick(it) })
                            }
                            is SystemMessage -> {
                                // System, notice and info messages get no click handler, so taps
                                // on them never reach onClick.
                                SystemMessageItem(tradeItem.text, tradeItem.timestamp)
                            }
                            is NoticeMessage -> {
                                NoticeMessageItem(tradeItem.text, tradeItem.details)
                            }
                            is InfoMessage -> {
                                InfoMessageItem(tradeItem.text)
                            }
                        }
                    }
                }
            }
            2 -> {
                val item = items[index] as CurrencyItemDomainModel

                Column(Modifier) {
                    // The label joins code and name, so code EUR with name Euro shows as EUR -
                    // Euro.
                    val text = "${item.currency.code} - ${item.currency.name}"
                    val icon = painterResource(item.iconRes)

                    val state = state as CurrencyDisplay
                    val selectedCurrency = state.selectedCurrency
                    // A null selection highlights no row; otherwise a row is selected when its
                    // currency id equals the selected currency's id.
                    val isSelected = selectedCurrency != null && item.currency.id == selectedCurrency.id

                    SelectableIconRow(
                            text,
                            Modifier
                                    .fillMaxWidth()
                                    .paddingRelativeToList(index, state.currencies.lastIndex)
                                    .clickable { onClick(item) },
                            icon,
                            isSelected
                    )

                    // size - 1 equals lastIndex, so, as with transactions, the final row of
                    // state.currencies gets no divider; with an empty currencies list this is -1,
                    // and every row gets one.
                    if (index != state.currencies.size - 1) {
                        ListDivider()
                    }
                }
            }
            3 -> {
                val item = items[index] as CountryCodeDomainModel

                val state = state as CountryCodePickerState

                // The phone code is appended only for a PHONE picker, so country name France with
                // phone code 33 shows as France (33) there and as France otherwise.
                val text = item.countryName + if (state.pickerType == PhoneFieldType.PHONE) " (${item.phoneCode})" else ""

                // With no selected country the comparison is against null, so no row with a
                // non-null country code is marked.
                val isSelected = item.countryCode == state.selectedCountry?.countryCode

                // Country rows draw no divider, unlike the transaction and currency variants.
                SelectableRow(
                        text,
                        { CountryFlag(item) },
                        Modifier
                                .fillMaxWidth()
                                .paddingRelativeToList(index, state.countries.lastIndex)
                                .clickable { onClick(item) },
                        isSelected
                )
            }
            else -> {
                val item = items[index] as PaymentMethodSection

                // The row shows how many methods the section holds; an empty section gives 0.
                val methodsCount = item.methods.size

                // Here state is itself a list, used only for its length to find the last row.
                val state = state as List<*>

                // isUnLastPosition is true for every row but the last; with a 4-element state
                // list, only index 3 gives false.
                val isUnLastPosition = index != state.lastIndex

                PaymentMethodSectionRow(
                        item.name,
                        item.id,
                        methodsCount,
                        { onClick(item) },
                        Modifier
                                .fillMaxWidth()
                                .paddingRelativeToList(index, state.size - 1),
                        isUnLastPosition
                )
            }
        }

    }
}
