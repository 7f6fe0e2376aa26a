package app.ui.lambdas

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.convert.state.DownloadLoading
import app.marketplace.offer.MarketplaceOfferState
import app.receive.CopyAddressClicked
import com.velravik.wallet.R
import theme.LocalAppColors

/**
 * A screen's content slot; code picks the screen: 2 the receive address's actions (a spinner while
 * the address loads, then the copy button), 3 the wallet sheet (its close button), 7 the offer
 * sheet (an optional title resource, then the offer's limits).
 */
class SlotContent(private val first: Any?, private val second: Any?, private val third: Any?, private val code: Int) :
    Function3<Any?, Composer, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(target: Any?, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            when (code) {
                2 -> {
                    val onEvent = second as (Any?) -> Unit
                    if (target == DownloadLoading) {
                        CircularProgressIndicator(Modifier.padding(16.dp))
                    } else {
                        TextButton(onClick = { onEvent(CopyAddressClicked) }) {
                            Text(stringResource(R.string.receive_crypto_copy))
                        }
                    }
                }
                3 -> {
                    val onClose = first as () -> Unit
                    TextButton(onClick = onClose, modifier = Modifier.fillMaxWidth()) {
                        Text(stringResource(R.string.receive_crypto_back))
                    }
                }
                else -> {
                    val offer = first as MarketplaceOfferState
                    val titleRes = second as Int?
                    if (titleRes != null) Text(stringResource(titleRes), Modifier.padding(16.dp))
                    Text(offer.offerLimits, Modifier.padding(horizontal = 16.dp), color = LocalAppColors.current.texts.secondary)
                }
            }
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
