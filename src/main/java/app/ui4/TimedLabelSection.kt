package app.ui4

import android.text.format.DateUtils
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.components2.composeIn
import kotlinx.coroutines.delay

/**
 * A label with the time left until [end] (epoch milliseconds), counted down each second, over a
 * bar that fills as the time from [start] to [end] runs out.
 */
object TimedLabelSection {
    @Composable
    fun TimedLabel(label: String, start: Long, end: Long, modifier: Modifier) {
        var now by remember { mutableLongStateOf(System.currentTimeMillis()) }
        LaunchedEffect(end) {
            while (now < end) {
                delay(1000)
                now = System.currentTimeMillis()
            }
        }
        val remainingSeconds = ((end - now) / 1000).coerceAtLeast(0)
        val span = (end - start).coerceAtLeast(1)
        Column(modifier) {
            Row(Modifier.fillMaxWidth()) {
                Text(label, Modifier.weight(1f))
                Text(DateUtils.formatElapsedTime(remainingSeconds))
            }
            LinearProgressIndicator(
                progress = { ((now - start).toFloat() / span).coerceIn(0f, 1f) },
                modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
            )
        }
    }

    /** TimedLabel as its restart lambda (TimedComposableLambda) calls it, with the Composer in hand. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun renderTimedLabel(label: String, start: Long, end: Long, modifier: Modifier, composer: Composer, changed: Int) =
        composeIn(composer) { TimedLabel(label, start, end, modifier) }
}
