package app.ui4

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import com.velravik.domain.features.home.model.CryptoCurrencyBalance
import currency.CurrencyResources
import ui.wallet.compose.CryptoBalanceListLambda

/** The crypto balance list of ComposeSheets.showSheet, drawn in a popup over its caller. */
object ComposePopups {
    /** A tap outside the popup or back calls onDismiss; a row calls onSelect with its balance. */
    @JvmStatic
    @Composable
    fun showPopup(
        balances: List<CryptoCurrencyBalance>,
        swap: Boolean,
        onSelect: (Any?) -> Unit,
        onDismiss: () -> Unit,
        modifier: Modifier
    ) {
        val icons = remember { CurrencyResources() }
        Popup(onDismissRequest = onDismiss, properties = PopupProperties(focusable = true)) {
            Surface(modifier) {
                Column { balanceRows(balances, icons, swap, onSelect, onDismiss)(this) }
            }
        }
    }
}

/** The sheet's row lambda, as the content of a Column. */
@Suppress("UNCHECKED_CAST")
internal fun balanceRows(
    balances: List<CryptoCurrencyBalance>,
    icons: CurrencyResources,
    swap: Boolean,
    onSelect: (Any?) -> Unit,
    onDismiss: () -> Unit
): @Composable ColumnScope.() -> Unit =
    CryptoBalanceListLambda(balances, icons, swap, onSelect, onDismiss) as @Composable ColumnScope.() -> Unit
