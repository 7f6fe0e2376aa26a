package app.ui.components2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.velravik.wallet.R

/** A failed load's message with a retry button, as compiled Java calls it (WalletTransactionsContent). */
object ErrorViews {
    /**
     * [onRetry] runs on the button; a null [modifier], [title], [message] or [buttonText] takes its
     * default (the bit of [defaults] for it set): no title, "Something went wrong", "Try again".
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun ErrorWithRetry(
        onRetry: Function0<*>, modifier: Modifier?, title: String?, message: String?, buttonText: String?,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        val body: @Composable () -> Unit = {
            Column(
                (modifier ?: Modifier).fillMaxWidth().padding(24.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                if (title != null) Text(title)
                Text(message ?: stringResource(R.string.something_went_wrong))
                TextButton(onClick = { onRetry() }) { Text(buttonText ?: stringResource(R.string.try_again)) }
            }
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
