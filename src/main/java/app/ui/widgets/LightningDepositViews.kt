package app.ui.widgets

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.velravik.wallet.R
import kotlinx.coroutines.delay
import theme.LocalAppColors
import java.time.ZonedDateTime

/**
 * The Lightning deposit's parts, in the compiled form that its step content (LightningDepositStepContent)
 * calls with the Composer in hand: the header, the invoice's time left, its copy row and its share button.
 */
object LightningDepositViews {

    @Suppress("UNUSED_PARAMETER")
    fun header(modifier: Modifier, composer: Composer, changed: Int) = draw(composer) {
        Text(
            stringResource(R.string.lightning_deposit_title),
            modifier,
            color = LocalAppColors.current.text.primary,
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
        )
    }

    /** The time left until [expiresAt], a second at a time; [onExpired] runs once it has run out. */
    @Suppress("UNUSED_PARAMETER")
    fun expiryTimer(expiresAt: ZonedDateTime, onExpired: Function0<*>?, modifier: Modifier, composer: Composer, changed: Int) = draw(composer) {
        val secondsLeft by produceState(secondsUntil(expiresAt), expiresAt) {
            while (value > 0) {
                delay(1000)
                value = secondsUntil(expiresAt)
            }
        }
        LaunchedEffect(secondsLeft > 0) { if (secondsLeft <= 0) onExpired?.invoke() }
        Text(
            if (secondsLeft > 0) stringResource(R.string.expires_IN, "%02d:%02d".format(secondsLeft / 60, secondsLeft % 60))
            else stringResource(R.string.lightning_deposit_expired),
            modifier,
            color = LocalAppColors.current.text.secondary,
        )
    }

    /** The invoice's text, and a button that hands it to [onCopy]. */
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun invoiceActions(invoiceId: String, modifier: Modifier, onCopy: Function1<*, *>?, composer: Composer, changed: Int) = draw(composer) {
        Column(modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
            Text(invoiceId, color = LocalAppColors.current.text.primary, textAlign = TextAlign.Center)
            TextButton(onClick = { (onCopy as Function1<String, Any?>?)?.invoke(invoiceId) }, modifier = Modifier.padding(top = 8.dp), colors = ButtonDefaults.textButtonColors(contentColor = MaterialTheme.colorScheme.onBackground)) {
                Text(stringResource(R.string.lightning_deposit_copy))
            }
        }
    }

    /** The button that hands the invoice to [onShare]. */
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun shareButton(invoiceId: String, modifier: Modifier, onShare: Function1<*, *>?, composer: Composer, changed: Int) = draw(composer) {
        Button(onClick = { (onShare as Function1<String, Any?>?)?.invoke(invoiceId) }, modifier = modifier) {
            Text(stringResource(R.string.lightning_deposit_share))
        }
    }

    private fun secondsUntil(time: ZonedDateTime) = (time.toEpochSecond() - System.currentTimeMillis() / 1000).coerceAtLeast(0)

    @Suppress("UNCHECKED_CAST")
    private fun draw(composer: Composer, body: @Composable () -> Unit) = (body as (Composer, Int) -> Unit).invoke(composer, 0)
}
