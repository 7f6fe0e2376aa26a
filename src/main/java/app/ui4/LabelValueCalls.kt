package app.ui4

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.components2.composeIn

/** The label and value rows, in the compiled form that their restart lambdas call with the Composer in hand. */
object LabelValueComposables {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun showLabelValue(label: String, value: String, suffix: String, modifier: Modifier, composer: Composer, changed: Int) =
        composeIn(composer) { app.ui4.showLabelValue(label, value, suffix, modifier) }
}
