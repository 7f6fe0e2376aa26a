@file:JvmName("DisputeFormWidgets")

package app.ui.components2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.LocalAppColors

/** A picker field showing [title]; a tap calls [valueChanged], which opens the choices. */
@Composable
fun ComposeWidgetsTitle(title: String, valueChanged: () -> Unit, modifier: Modifier) {
    val colors = LocalAppColors.current
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(8.dp))
            .background(colors.background.secondary)
            .clickable(onClick = valueChanged)
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(title, Modifier.weight(1f), color = colors.text.primary, fontSize = 15.sp)
        Icon(Icons.Filled.ArrowDropDown, contentDescription = null, tint = colors.text.secondary)
    }
}

/** A multi-line text field labelled [setAmountTitle]; each edit goes to [eventConsumer]. */
@Composable
fun DisputeInputField(
    value: TextFieldValue,
    eventConsumer: (TextFieldValue) -> Unit,
    setAmountTitle: String,
    containerColor: Color
) {
    TextField(
        value = value,
        onValueChange = eventConsumer,
        modifier = Modifier.fillMaxWidth(),
        label = { Text(setAmountTitle) },
        minLines = 3,
        colors = TextFieldDefaults.colors(
            focusedContainerColor = containerColor,
            unfocusedContainerColor = containerColor
        )
    )
}

/**
 * A full-width banner, drawn only while [isError]: [title] (when not empty) over [content], with
 * [navigationContent] (such as a close icon) at its end.
 */
@Composable
fun ComposeWidgetsBanner(
    title: String,
    contentPadding: PaddingValues,
    navigationContent: @Composable () -> Unit,
    isError: Boolean,
    content: @Composable () -> Unit
) {
    if (!isError) return
    val colors = LocalAppColors.current
    Box(Modifier.fillMaxWidth().background(colors.background.attention)) {
        Column(Modifier.padding(contentPadding).padding(vertical = 12.dp)) {
            if (title.isNotEmpty()) Text(title, color = colors.text.primary, fontSize = 15.sp)
            content()
        }
        Box(Modifier.align(Alignment.CenterEnd)) { navigationContent() }
    }
}
