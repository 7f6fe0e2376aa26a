@file:Suppress("UNCHECKED_CAST")

package app.flowui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import theme.LocalAppColors

/** The payment method card's fixed picker slots: its action icon and the dot shown while it is selected. */
object PickerComposableSingletons {
    /** The action button's icon: the filters icon, which the marketplace walkthrough's fifth step points at. */
    @JvmField
    val actionIcon: Function2<Composer, Int, Unit> = ComposableCache.FIRST_LAMBDA as Function2<Composer, Int, Unit>

    /** A small accent dot over the button's corner. */
    @JvmField
    val indicator: Function3<AnimatedVisibilityScope, Composer, Int, Unit> =
        object : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
            override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
                val body: @Composable () -> Unit = {
                    Box(Modifier.size(8.dp).background(LocalAppColors.current.content.accent, CircleShape))
                }
                (body as (Composer, Int) -> Unit).invoke(composer, 0)
            }
        }
}
