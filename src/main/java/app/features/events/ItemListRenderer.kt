/*
 * Lazy-list item content for a grouped transaction list, which draws either a Lightning row (mode
 * 0) or a wallet row (any other mode). The list calls invoke with each item index, and invoke
 * composes Content through composeIn. The row comes from items, but whether it is the last row
 * depends on the item count of the group held in theme. Tapping a row hands that row's item to
 * onClick.
 */
package app.features.events

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.core3.DomainModel
import app.lightning2.LightningTransactionGroup
import app.lightning2.LightningTransactionGroupItem
import app.lightning2.LightningTransactionData
import app.domain.model.TransactionItemDomainModel
import app.ui.components2.BiometricPromptContent
import app.ui.components2.SettingsDivider
import app.ui4.WalletTransactionRow
import app.ui4.roundedPadding
import app.wallet.groups.WalletTransactionGroup
import app.wallet.transactions.WalletTransactionGroupItem

// Renders one row of a grouped transaction list, with a divider below every row but the last one.
class ItemListRenderer(
    private val items: List<*>,
    private val isEnabled: Boolean,
    private val theme: DomainModel,
    private val onClick: (Any?) -> Unit,
    private val mode: Int
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    /** The row in the compiled form that its list's composable lambda calls. */
    override fun invoke(itemScope: LazyItemScope, index: Int, composer: Composer, changed: Int) =
        app.ui.components2.composeIn(composer) { Content(itemScope, index) }

    @Composable
    fun Content(itemScope: LazyItemScope, index: Int) {
        // The mode must match both the element type of items and the type of theme, or the casts
        // below throw.
        when (mode) {
            0 -> {
                val item = items[index] as LightningTransactionData
                Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp)) {
                    val groupItems = (theme as LightningTransactionGroup).items
                    // The click handler captures this row's item, so onClick receives the same
                    // object that is displayed.
                    BiometricPromptContent(
                        item,
                        isEnabled,
                        Modifier.roundedPadding(index, groupItems.size - 1).clickable { onClick(item) }
                    )
                    // groupItems.size - 1 equals lastIndex. With 3 items, rows 0 and 1 get a
                    // divider and row 2 does not. An empty group gives -1, which matches no index.
                    if (index != groupItems.size - 1) {
                        SettingsDivider()
                    }
                }
            }
            else -> {
                val item = items[index] as TransactionItemDomainModel
                Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp)) {
                    // The bound comes from the group, not from items, so the two lists are
                    // expected to have the same length.
                    val groupItems = (theme as WalletTransactionGroup).items
                    WalletTransactionRow(
                        item,
                        isEnabled,
                        Modifier.roundedPadding(index, groupItems.lastIndex).clickable { onClick(item) }
                    )
                    // Same rule as the Lightning branch: the last index gets no divider.
                    if (index != groupItems.lastIndex) {
                        SettingsDivider()
                    }
                }
            }
        }
    }
}
