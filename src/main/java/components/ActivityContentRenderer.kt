package components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.unit.dp
import app.dialog.Severity
import kotlinx.coroutines.delay
import navigation.ActivityNavHost
import theme.LocalAppColors

/** The base of the sendout screen's state parts (its amount, balance, address and fee). */
abstract class ActivityContentRenderer {
    companion object {
        /**
         * The activity's message host over the screen: the oldest waiting message as a banner at
         * the top, coloured by its severity, for its duration (0 short, otherwise long); then the next.
         */
        @JvmStatic
        @Composable
        fun render(host: ActivityNavHost?) {
            if (host == null) return
            val messages by host.messages.collectAsState()
            val message = messages.firstOrNull() ?: return
            val context = LocalContext.current
            val haptics = LocalHapticFeedback.current
            val colors = LocalAppColors.current
            // Counted, as the next waiting message may equal the one taken off and must get its own wait.
            val dismissed = remember { mutableIntStateOf(0) }
            LaunchedEffect(message, dismissed.intValue) {
                if (message.isWithHapticFeedback) haptics.performHapticFeedback(HapticFeedbackType.LongPress)
                delay(if (message.getDuration() == 0) 4_000L else 10_000L)
                host.dismiss(message)
                dismissed.intValue++
            }
            val background = when (message.type) {
                Severity.SUCCESS -> colors.content.positive
                Severity.WARNING -> colors.content.warning
                Severity.ERROR -> colors.content.negative
            }
            Box(modifier = Modifier.fillMaxSize().padding(16.dp), contentAlignment = Alignment.TopCenter) {
                Column(
                    modifier = Modifier.fillMaxWidth().background(background, RoundedCornerShape(12.dp)).padding(16.dp),
                ) {
                    Text(message.getTitle(context), color = colors.text.button)
                    val subtitle = message.getSubtitle(context)
                    if (!subtitle.isNullOrEmpty()) Text(subtitle, color = colors.text.button)
                }
            }
        }
    }
}
