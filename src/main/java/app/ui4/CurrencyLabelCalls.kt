package app.ui4

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.blockchain.BlockchainType
import app.ui.components2.composeIn
import theme.LocalAppColors

/** The currency's label, in the compiled form that its restart lambda (ScopedComposeInvoker) calls. */
object CurrencyLabelComposables {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun showCurrencyLabel(currencyCode: String, blockchainType: BlockchainType?, modifier: Modifier, composer: Composer, changed: Int) =
        composeIn(composer) { app.ui4.showCurrencyLabel(currencyCode, blockchainType, modifier) }
}

/** The currency and the chain it moves on, in the compiled form that its restart lambda (ScopedComposeInvoker) calls. */
object ButtonLayout {
    /** The currency code, then the chain's name in secondary text when one is given. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun showButtonRow(currencyCode: String, blockchainType: BlockchainType?, modifier: Modifier, composer: Composer, changed: Int) =
        composeIn(composer) {
            val colors = LocalAppColors.current
            Row(modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                Text(currencyCode, color = colors.text.primary, fontSize = 15.sp)
                if (blockchainType != null) Text(blockchainType.name, color = colors.text.secondary, fontSize = 15.sp)
            }
        }
}
