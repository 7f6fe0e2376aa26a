package app.ui.components2

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Text entry items, in the compiled form that their restart lambdas call with the Composer in hand. */
object TextActionItems {
    /**
     * A multi-line field holding [value] that scrolls with [scrollState], showing [placeholder] while
     * empty; each edit goes to [onValueChange]. A null modifier takes the default.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun ScrollableTextAction(
        value: String, onValueChange: Function1<*, *>, modifier: Modifier?, enabled: Boolean, placeholder: String?,
        scrollState: ScrollState, composer: Composer, changed: Int, defaults: Int,
    ) = composeIn(composer) {
        OutlinedTextField(
            value, { (onValueChange as Function1<String, Any?>)(it) }, (modifier ?: Modifier).verticalScroll(scrollState),
            enabled = enabled, placeholder = placeholder?.let { { Text(it) } },
        )
    }
}
