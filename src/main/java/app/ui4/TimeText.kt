@file:JvmName("TimeTextKt")

package app.ui4

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.chat.ChatMessageBubbleColors
import app.ui.components2.composeIn
import util2.DateFormatter

/*
 * A chat message bubble in compiled form, as its restart lambdas (app.chat.ChatBubbleFooter and
 * ChatBubbleHeader) and its content lambda (ChatBubbleWrapper) call it with the Composer in hand.
 * A bit set in the defaults word leaves that argument to its default: 0x8 the modifier, 0x10 the
 * click handler.
 */

/**
 * A message: its text and any extra content in the bubble's title colour, then the time it was
 * sent (epoch milliseconds) in the timestamp colour, on the bubble's background.
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun TimeText(
    text: String,
    timestamp: Long,
    colors: ChatMessageBubbleColors,
    modifier: Modifier?,
    onClick: Function0<Any?>?,
    content: ComposableLambda?,
    composer: Composer,
    changed: Int,
    defaults: Int,
) = composeIn(composer) {
    Bubble(colors.background, colors.title, colors.timestamp, modifier.orDefault(defaults), onClick.orDefault(defaults), {
        Text(text)
        if (content != null) (content as @Composable () -> Unit)()
    }, {
        Text(DateFormatter.formatDateTime(timestamp), fontSize = 11.sp)
    })
}

/** The bubble itself: [content] in the title colour above [footer] in the timestamp colour. */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun TimeTextContent(
    background: Long,
    title: Long,
    timestamp: Long,
    modifier: Modifier?,
    onClick: Function0<Any?>?,
    content: ComposableLambda,
    footer: ComposableLambda,
    composer: Composer,
    changed: Int,
    defaults: Int,
) = composeIn(composer) {
    Bubble(background, title, timestamp, modifier.orDefault(defaults), onClick.orDefault(defaults),
        content as @Composable () -> Unit, footer as @Composable () -> Unit)
}

private fun Modifier?.orDefault(defaults: Int): Modifier = if (defaults and 0x8 != 0 || this == null) Modifier else this

private fun Function0<Any?>?.orDefault(defaults: Int): Function0<Any?>? = if (defaults and 0x10 != 0) null else this

@Composable
private fun Bubble(
    background: Long,
    title: Long,
    timestamp: Long,
    modifier: Modifier,
    onClick: Function0<Any?>?,
    content: @Composable () -> Unit,
    footer: @Composable () -> Unit,
) {
    val shape = RoundedCornerShape(12.dp)
    val clickable = if (onClick != null) Modifier.clickable { onClick() } else Modifier
    Column(modifier.clip(shape).background(Color(background.toULong()), shape).then(clickable).padding(horizontal = 12.dp, vertical = 8.dp)) {
        CompositionLocalProvider(LocalContentColor provides Color(title.toULong())) { content() }
        CompositionLocalProvider(LocalContentColor provides Color(timestamp.toULong())) { footer() }
    }
}
