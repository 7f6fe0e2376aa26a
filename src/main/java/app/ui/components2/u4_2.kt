package app.ui.components2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle

/** HtmlText.htmlText under the name that the hand-compiled 2FA body calls it by. */
object u4_2 {
    @JvmStatic
    fun a(
        htmlString: String, modifier: Modifier?, style: TextStyle?, textFits: Boolean, maxLines: Int, maxLines2: Int,
        onLink: ((Any?) -> Any?)?, onLayout: ((Any?) -> Any?)?, fontSize: Long, position: Int, spanStyle: SpanStyle?,
        onClick: ((Any?) -> Any?)?, composer: Composer, changed: Int, changed1: Int, changed2: Int
    ) = HtmlText.htmlText(htmlString, modifier, style, textFits, maxLines, maxLines2, onLink, onLayout, fontSize, position,
        spanStyle, onClick, composer, changed, changed1, changed2)
}
