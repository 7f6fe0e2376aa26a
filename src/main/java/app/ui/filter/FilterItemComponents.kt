package app.ui.filter

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.domain.filter.LightningTransactionItem
import app.ui.components2.composeIn
import app.ui.transactions.LightningTransactionRow

/** A lightning transaction's row in compiled form, as its restart lambda (ComposeRenderer) calls it. */
object FilterItemComponents {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun render(item: LightningTransactionItem, modifier: Modifier, composer: Composer, changed: Int) =
        composeIn(composer) { LightningTransactionRow(item, modifier) }
}
