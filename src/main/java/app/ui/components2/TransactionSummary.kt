@file:JvmName("TransactionSummaryKt")

package app.ui.components2

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.velravik.featurewallet.wallets.models.TransactionModel

/**
 * A transaction in full: its header, then its details, whose address and username rows copy
 * through the two callbacks. In compiled form, as its restart lambda (app.copy.TransactionRow)
 * calls it with the Composer in hand.
 */
@Suppress("UNUSED_PARAMETER")
fun TransactionSummary(
    transaction: TransactionModel,
    onCopyAddress: Function1<Any?, Any?>,
    onCopyUsername: Function1<Any?, Any?>,
    modifier: Modifier,
    composer: Composer,
    changed: Int,
) = composeIn(composer) {
    Column(modifier) {
        TransactionHeader(transaction, Modifier)
        TransactionDetails(transaction, { onCopyAddress(it) }, { onCopyUsername(it) })
    }
}
