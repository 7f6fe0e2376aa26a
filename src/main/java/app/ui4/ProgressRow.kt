package app.ui4

import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.components2.composeIn

/** The entry rows that the countdown's restart lambdas draw, in the compiled form with the Composer in hand. */
object ProgressRow {
    /** An outlined one-line field holding [value]; each edit goes to [onValueChange]. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun show(value: String, modifier: Modifier, onValueChange: Function1<*, *>, composer: Composer, changed: Int) =
        composeIn(composer) {
            OutlinedTextField(value, { (onValueChange as Function1<String, Any?>)(it) }, modifier, singleLine = true)
        }

    /** The same field, filled rather than outlined. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun showSecondary(value: String, modifier: Modifier, onValueChange: Function1<*, *>, composer: Composer, changed: Int) =
        composeIn(composer) {
            TextField(value, { (onValueChange as Function1<String, Any?>)(it) }, modifier, singleLine = true)
        }

    /** A row-wide bar that runs while its content loads, as its restart lambda (ComposableUpdateScope, variant 5) calls it. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun show(modifier: Modifier) = ProgressSkeleton(modifier)
}
