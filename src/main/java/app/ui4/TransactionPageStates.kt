package app.ui4

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.velravik.wallet.R

/** Runs [body] as a composable in [composer]'s current group. */
@Suppress("UNCHECKED_CAST")
private fun drawIn(composer: Composer, body: @Composable () -> Unit) {
    (body as (Composer, Int) -> Unit).invoke(composer, 0)
}

/** The wallet transactions' page when the loaded list is empty (WalletTransactionsContent). */
object EmptyTransactions {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun Content(modifier: Modifier?, composer: Composer, changed: Int) = drawIn(composer) {
        Box((modifier ?: Modifier).fillMaxWidth().padding(24.dp), contentAlignment = Alignment.Center) {
            Text(stringResource(R.string.wallet_transactions_empty))
        }
    }
}

/** The wallet transactions' page while the list loads (WalletTransactionsContent). */
object LoadingView {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun Content(modifier: Modifier?, composer: Composer, changed: Int) = drawIn(composer) {
        Box((modifier ?: Modifier).fillMaxWidth(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
        }
    }
}
