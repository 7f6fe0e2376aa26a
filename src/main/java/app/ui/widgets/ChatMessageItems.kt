package app.ui.widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import chat.messages.ActionMessage
import chat.messages.OptionsMessage
import com.velravik.domain.features.marketplacenew.solronix.models.SolroNixFileAttachment
import java.text.DateFormat
import java.util.Date
import theme.LocalAppColors

/*
 * The rows of a trade chat: one composable for each kind of message, and the day header.
 */

/** A list row's padding: 16 dp at the sides and 8 dp between rows, 16 dp above the first and below the last. */
fun Modifier.paddingRelativeToList(index: Int, lastIndex: Int): Modifier = padding(
    start = 16.dp, end = 16.dp,
    top = if (index == 0) 16.dp else 8.dp,
    bottom = if (index == lastIndex) 16.dp else 8.dp,
)

private fun timeText(timestampMillis: Long): String =
    DateFormat.getTimeInstance(DateFormat.SHORT).format(Date(timestampMillis))

/** The header that starts a day of messages. */
@Composable
fun DateHeaderItem(date: Long) {
    Text(
        DateFormat.getDateInstance(DateFormat.MEDIUM).format(Date(date)),
        Modifier.fillMaxWidth().padding(vertical = 8.dp),
        color = LocalAppColors.current.text.secondary,
        textAlign = TextAlign.Center,
    )
}

/** A message bubble: the user's own ([mine]) on the right in the accent colour, others' on the left. */
@Composable
private fun Bubble(author: String, mine: Boolean, timestamp: Long, onClick: () -> Unit, body: @Composable () -> Unit) {
    val colors = LocalAppColors.current
    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp), horizontalArrangement = if (mine) Arrangement.End else Arrangement.Start) {
        Column(
            Modifier
                .background(if (mine) colors.surface.secondary else colors.background.secondary, RoundedCornerShape(12.dp))
                .clickable(onClick = onClick)
                .padding(12.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            if (author.isNotEmpty()) Text(author, color = colors.text.secondary)
            body()
            Text(timeText(timestamp), color = colors.text.secondary)
        }
    }
}

/** A text message. */
@Composable
fun TextMessageItem(author: String, text: String, mine: Boolean, timestamp: Long, onClick: () -> Unit) {
    Bubble(author, mine, timestamp, onClick) { Text(text, color = LocalAppColors.current.text.primary) }
}

/** A message of files: each file's name opens it, and the tapped file goes to [onClick]. */
@Composable
fun AttachmentMessageItem(author: String, files: List<SolroNixFileAttachment>, mine: Boolean, timestamp: Long, onClick: (SolroNixFileAttachment) -> Unit) {
    Bubble(author, mine, timestamp, {}) {
        files.forEach { file ->
            Text(file.typeName, Modifier.clickable { onClick(file) }, color = LocalAppColors.current.text.primary)
        }
    }
}

/** A message card that opens more on a tap. */
@Composable
fun ClickableMessageItem(author: String, content: String, details: String, timestamp: Long, onClick: () -> Unit) {
    Bubble(author, false, timestamp, onClick) {
        Text(content, color = LocalAppColors.current.text.primary)
        Text(details, color = LocalAppColors.current.text.secondary)
    }
}

/** A message that asks for the trade's action; the button is offered when [enabled] and busy while [inProgress]. */
@Composable
fun ActionMessageItem(message: ActionMessage, enabled: Boolean, inProgress: Boolean, onClick: () -> Unit) {
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(message.text, color = LocalAppColors.current.text.primary)
        if (enabled) {
            Button(onClick = onClick, enabled = !inProgress) {
                if (inProgress) CircularProgressIndicator(Modifier.padding(2.dp)) else Text(message.actionLabel)
            }
        }
    }
}

/** A message that offers options; the chosen option goes to [onClick]. */
@Composable
fun OptionsMessageItem(message: OptionsMessage, onClick: (String) -> Unit) {
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(message.text, color = LocalAppColors.current.text.primary)
        message.options.forEach { option ->
            OutlinedButton(onClick = { onClick(option) }, modifier = Modifier.fillMaxWidth()) { Text(option) }
        }
    }
}

/** A message of the system, centred, with its time. */
@Composable
fun SystemMessageItem(text: String, timestamp: Long) {
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(text, color = LocalAppColors.current.text.secondary, textAlign = TextAlign.Center)
        Text(timeText(timestamp), color = LocalAppColors.current.text.secondary)
    }
}

/** A highlighted notice with its details. */
@Composable
fun NoticeMessageItem(text: String, details: String) {
    val colors = LocalAppColors.current
    Column(
        Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp)
            .background(colors.surface.secondary, RoundedCornerShape(12.dp)).padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        Text(text, color = colors.text.primary)
        Text(details, color = colors.text.secondary)
    }
}

/** A short line of information. */
@Composable
fun InfoMessageItem(text: String) {
    Text(text, Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp), color = LocalAppColors.current.text.secondary, textAlign = TextAlign.Center)
}
