@file:JvmName("DialogContent")

package app.ui.components2

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.style.TextDefaults as AppTextStyles
import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite.ExtendableMessage
import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite.GeneratedExtension
import app.style.ButtonIdMap
import theme.ThemeLocals as ThemeDefaults

/**
 * Header row with an optional back arrow, a one-line centred title and an optional close icon;
 * each icon shows only when its callback is non-null.
 */
@Composable
fun DialogMessage(
    message: String,
    secondaryMessage: (() -> Unit)? = null,
    cancelAction: (() -> Unit)? = null,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(64.dp)
            .padding(vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (cancelAction != null) {
            IconButton(
                onClick = cancelAction,
                modifier = Modifier.padding(start = 4.dp)
            ) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
        }

        Text(
            text = message,
            // 52.dp stands in for a missing icon so the title stays centred.
            modifier = Modifier
                .weight(1f)
                .padding(
                    start = if (cancelAction != null) 0.dp else 52.dp,
                    end = if (secondaryMessage != null) 0.dp else 52.dp
                ),
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = TextStyle(
                color = ThemeDefaults.defaultShapes.current.text.primary,
                fontSize = 15.sp,
                fontWeight = FontWeight.W600,
                fontFamily = ButtonIdMap.styles,
                lineHeight = 24.sp,
                platformStyle = AppTextStyles.platformStyle
            ),
        )

        if (secondaryMessage != null) {
            IconButton(
                onClick = secondaryMessage,
                modifier = Modifier.padding(end = 4.dp)
            ) {
                Icon(Icons.Filled.Close, contentDescription = null)
            }
        }
    }
}

/**
 * Sheet with rounded top corners. The close icon always shows because onDismiss is always passed
 * to it; the back arrow shows only when headerAction is given.
 */
@Composable
fun DialogSheet(
    body: String,
    modifier: Modifier = Modifier,
    onDismiss: () -> Unit,
    headerAction: (() -> Unit)? = null,
    content: @Composable ColumnScope.() -> Unit,
) {
    // System back calls onDismiss, like the close icon, never headerAction.
    BackHandler { onDismiss() }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = ThemeDefaults.defaultShapes.current.background.primary,
                shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
            )
    ) {
        DialogMessage(body, secondaryMessage = onDismiss, cancelAction = headerAction)
        content()
    }
}

/** The same sheet titled [title]; its close icon and system back call [onActionClick]. */
@Composable
fun DialogSheet(title: String, onActionClick: () -> Unit, content: @Composable ColumnScope.() -> Unit) {
    DialogSheet(body = title, onDismiss = onActionClick, content = content)
}

/**
 * Yields null whenever the message has no value for [field], so callers cannot tell that case from
 * a stored null.
 */
fun <M : ExtendableMessage<M>, T> M.getFieldIfPresent(field: GeneratedExtension<M, T>): Any? {
    return if (hasExtension(field)) getExtension(field) else null
}

fun <M : ExtendableMessage<M>, T> M.getRepeatedFieldElement(field: GeneratedExtension<M, List<T>>, index: Int): Any? {
    // A field that is not repeated throws IllegalArgumentException before any lookup, even for an
    // index out of range. A field with no stored entry counts as size 0, so every index on it
    // returns null: with size 3, index 2 returns an element and index 3 returns null.
    return if (index < getExtensionCount(field)) getExtension(field, index) else null
}
