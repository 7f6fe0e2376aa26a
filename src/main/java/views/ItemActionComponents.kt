package views

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.components2.ActionLabel
import app.ui.components2.composeIn

/*
 * The item screen's composables in the compiled form that the merged restart lambdas
 * (StateActionLambda, ValueSetterLambda) call, with the Composer in hand: each hands on to the
 * composable of ItemComponents that draws it.
 */
object ItemActionComponents {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun ItemDetails(changed: Int, composer: Composer, modifier: Modifier, onAction: () -> Unit, isLoading: Boolean) =
        composeIn(composer) { app.ui.components2.ItemDetails(onAction, isLoading, modifier) }

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun ItemActionLabel(changed: Int, composer: Composer, modifier: Modifier, onClick: (String) -> Unit) =
        composeIn(composer) { ActionLabel(onClick, modifier) }
}
