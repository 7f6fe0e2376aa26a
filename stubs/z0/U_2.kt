/*
 * Stand-in under the renamed name z0.U_2 (material3's IconButton facade): code that takes the
 * Composer by hand cannot call the @Composable IconButton; this member takes the compiled call's
 * arguments (`defaults` marking enabled, colors and interactionSource left at default by bits 2
 * to 4) and runs the real IconButton around the given content.
 */
@file:Suppress("UNCHECKED_CAST")

package z0

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

object U_2 {
    @JvmStatic
    fun c(
        onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, colors: IconButtonColors?,
        interactionSource: MutableInteractionSource?, content: Function2<Composer, Int, Any?>, composer: Composer,
        changed: Int, defaults: Int
    ) {
        fun d(bit: Int) = defaults and (1 shl bit) != 0
        val body: @Composable () -> Unit = {
            IconButton(
                onClick,
                modifier ?: Modifier,
                if (d(2)) true else enabled,
                if (d(3) || colors == null) IconButtonDefaults.iconButtonColors() else colors,
                if (d(4)) null else interactionSource
            ) { content.invoke(currentComposer, 0) }
        }
        (body as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
