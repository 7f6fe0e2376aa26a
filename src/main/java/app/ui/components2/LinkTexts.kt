package app.ui.components2

import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.fromHtml

/** A tappable word in [style]; it takes taps only while [enabled]. */
@Composable
fun TextLink(text: String, onClick: () -> Unit, style: TextStyle, enabled: Boolean = true) {
    Text(text = text, modifier = Modifier.clickable(enabled = enabled, onClick = onClick), style = style)
}

/**
 * [text] with its HTML links (`<a href="...">`) drawn in [linkColor]; a tap on a link hands its
 * address to [onClick] instead of opening it.
 */
@Composable
fun LinkText(text: String, modifier: Modifier, style: TextStyle, onClick: (String) -> Unit, linkColor: Color) {
    val annotated = remember(text, linkColor, onClick) {
        AnnotatedString.fromHtml(
            text,
            linkStyles = TextLinkStyles(style = SpanStyle(color = linkColor)),
            linkInteractionListener = { link -> (link as? LinkAnnotation.Url)?.let { onClick(it.url) } }
        )
    }
    Text(text = annotated, modifier = modifier, style = style)
}
