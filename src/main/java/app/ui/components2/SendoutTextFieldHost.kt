package app.ui.components2

import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue

/** The send-out form's text field, in the compiled form that its restart lambda calls with the Composer in hand. */
object SendoutTextFieldHost {
    /** An outlined one-line field holding [value]; each edit goes to [onValueChange]. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun show(
        value: TextFieldValue, onValueChange: Function1<*, *>, modifier: Modifier, enabled: Boolean, readOnly: Boolean,
        composer: Composer, changed: Int, changed1: Int,
    ) = composeIn(composer) {
        OutlinedTextField(
            value, { (onValueChange as Function1<TextFieldValue, Any?>)(it) }, modifier,
            enabled = enabled, readOnly = readOnly, singleLine = true,
        )
    }
}
