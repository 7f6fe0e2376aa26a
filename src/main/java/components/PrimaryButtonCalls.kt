@file:JvmName("PrimaryButtonCalls")

package components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * PrimaryButton as the merged compose lambdas call it, with the Composer in hand and every
 * argument of the compiled call: the label, the click, the modifier (null for the default), and
 * whether it is enabled and loading; the other arguments stay at the button's defaults.
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun PrimaryButton(
    text: String, onClick: () -> Unit, modifier: Modifier?, icon: Any?, enabled: Boolean, isLoading: Boolean,
    style: Any?, height: Float, width: Float, colors: Any?, shape: Any?, border: Any?, padding: Any?, content: Any?,
    composer: Composer, changed: Int, changed1: Int, defaults: Int,
) {
    val body: @Composable () -> Unit = { PrimaryButton(text, onClick, modifier ?: Modifier, enabled, isLoading) }
    (body as (Composer, Int) -> Unit).invoke(composer, 0)
}
