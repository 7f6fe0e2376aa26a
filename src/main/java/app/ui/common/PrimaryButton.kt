package app.ui.common

import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * The app's main button (components.PrimaryButton) in the compiled form that the merged lambdas
 * call: the label, the click, the modifier, whether it is enabled and loading, and its [colors]
 * (the button's own when null); a bit set in [defaults] stands for that argument's default
 * (bit 4: enabled, bit 5: not loading). The other arguments stay at the button's defaults.
 */
object PrimaryButton {
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun show(
        text: String, onClick: Function0<*>?, modifier: Modifier?, icon: Any?, enabled: Boolean, isLoading: Boolean,
        style: Any?, height: Float, width: Float, shape: Any?, border: Any?, colors: ButtonColors?, padding: Any?,
        content: Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        val onTap = { (onClick as (() -> Any?)?)?.invoke(); Unit }
        val isEnabled = defaults and 16 != 0 || enabled
        val body: @Composable () -> Unit = {
            if (colors == null) {
                components.PrimaryButton(text, onTap, modifier ?: Modifier, isEnabled, defaults and 32 == 0 && isLoading)
            } else {
                Button(onTap, modifier ?: Modifier, isEnabled, colors = colors) { Text(text) }
            }
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
