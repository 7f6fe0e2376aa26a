package app.ui.checkbox

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.ui.graphics.Shape
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

object CheckboxFunctions {
    /**
     * A square toggle of [size] that draws [state3] and calls [checked] on a tap; it takes taps
     * only while [userImage] is true.
     */
    @Composable
    fun checkbox(
        checked: () -> Unit,
        modifier: Modifier = Modifier,
        userImage: Boolean,
        size: Dp,
        state3: @Composable () -> Unit
    ) {
        IconButton(onClick = checked, modifier = modifier.size(size), enabled = userImage, content = state3)
    }

    /**
     * material3's Button with every slot passed, for the hand-compiled LabeledButton.ButtonSurface;
     * a null shape or elevation takes the Button default.
     */
    @JvmStatic
    @Composable
    fun checkbox(
        onClick: () -> Unit,
        modifier: Modifier,
        enabled: Boolean,
        shape: Shape? = null,
        colors: ButtonColors,
        elevation: ButtonElevation? = null,
        border: BorderStroke? = null,
        contentPadding: PaddingValues,
        interactionSource: MutableInteractionSource? = null,
        content: @Composable RowScope.() -> Unit,
    ) {
        Button(
            onClick, modifier, enabled, shape ?: ButtonDefaults.shape, colors,
            elevation ?: ButtonDefaults.buttonElevation(), border, contentPadding, interactionSource, content,
        )
    }

    /**
     * The Button form above in the compiled shape that Java's LabeledButton.ButtonSurface calls:
     * the Composer in hand, one changed int and the defaults mask (bits 3, 5, 6 and 8 leave shape,
     * elevation, border and interactionSource at their defaults).
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun checkbox(
        onClick: () -> Unit,
        modifier: Modifier,
        enabled: Boolean,
        shape: Shape?,
        colors: ButtonColors,
        elevation: ButtonElevation?,
        border: BorderStroke?,
        contentPadding: PaddingValues,
        interactionSource: MutableInteractionSource?,
        content: Any,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val body: @Composable () -> Unit = {
            checkbox(
                onClick, modifier, enabled,
                if (defaults and 8 != 0) null else shape, colors,
                if (defaults and 32 != 0) null else elevation,
                if (defaults and 64 != 0) null else border, contentPadding,
                if (defaults and 256 != 0) null else interactionSource,
                // A ComposableLambda is every FunctionN at once, so a cast to the row's function
                // type would read it as a Function2: it is called as the row's content instead.
                { (content as ComposableLambda).invoke(this, currentComposer, 0) },
            )
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
