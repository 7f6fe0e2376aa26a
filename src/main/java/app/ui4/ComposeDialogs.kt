package app.ui4

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.velravik.domain.features.home.model.CryptoCurrencyBalance
import currency.CurrencyResources

/** The crypto balance list of ComposeSheets.showSheet, drawn in a dialog. */
object ComposeDialogs {
    /** Back or a tap outside calls onDismiss; a row calls onSelect with its balance. */
    @JvmStatic
    @Composable
    fun showDialog(
        balances: List<CryptoCurrencyBalance>,
        swap: Boolean,
        onSelect: (Any?) -> Unit,
        onDismiss: () -> Unit,
        modifier: Modifier
    ) {
        val icons = remember { CurrencyResources() }
        Dialog(onDismissRequest = onDismiss) {
            Surface(modifier, shape = RoundedCornerShape(16.dp)) {
                Column { balanceRows(balances, icons, swap, onSelect, onDismiss)(this) }
            }
        }
    }
}
