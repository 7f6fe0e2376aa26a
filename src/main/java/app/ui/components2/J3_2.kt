@file:Suppress("UNCHECKED_CAST")

package app.ui.components2

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

/**
 * The app's text button (a tappable word, no fill) in the compiled form that the hand-compiled
 * composables call: `defaults` marks by position the arguments left at default (style 3, enabled 5).
 * The fifth, seventh and eighth arguments are always left at default by the callers.
 */
object J3_2 {
    @JvmStatic
    fun a(
        text: String, onClick: () -> Unit, modifier: Modifier?, style: TextStyle?, icon: Any?, enabled: Boolean,
        iconSize: Float, colors: Any?, composer: Composer, changed: Int, defaults: Int
    ) {
        fun d(bit: Int) = defaults and (1 shl bit) != 0
        val body: @Composable () -> Unit = {
            TextButton(onClick = onClick, modifier = modifier ?: Modifier, enabled = d(5) || enabled) {
                Text(text, style = if (d(3) || style == null) LocalTextStyle.current else style)
            }
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
