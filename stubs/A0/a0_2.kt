/*
 * Stand-in under the renamed name A0.a0_2 (material3's internal text-field facade): code that takes
 * the Composer by hand cannot call the @Composable helpers; these members draw with the caller's
 * composer, handing on to the public material3 API.
 */
@file:Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package A0

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.internal.CommonDecorationBox
import androidx.compose.material3.internal.TextFieldType
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.VisualTransformation

object a0_2 {
    /** Decoration(contentColor, content): the content drawn in the given packed content colour. */
    @JvmStatic
    fun c(contentColor: Long, content: Function2<*, *, *>?, composer: Composer?, changed: Int) {
        val body: @Composable () -> Unit = {
            CompositionLocalProvider(LocalContentColor provides Color(contentColor.toULong())) {
                (content as Function2<Composer, Int, Any?>?)?.invoke(androidx.compose.runtime.currentComposer, 0)
            }
        }
        (body as (Composer, Int) -> Unit).invoke(composer!!, changed)
    }

    /**
     * CommonDecorationBox(type, value, innerTextField, visualTransformation, label, placeholder,
     * leadingIcon, trailingIcon, prefix, suffix, supportingText, singleLine, enabled, isError,
     * interactionSource, contentPadding, colors, container): the shared frame of material3's text fields.
     */
    @JvmStatic
    fun a(
        type: b0_2?, value: String?, innerTextField: Function2<*, *, *>?, visualTransformation: VisualTransformation?,
        label: Function2<*, *, *>?, placeholder: Function2<*, *, *>?, leadingIcon: Function2<*, *, *>?,
        trailingIcon: Function2<*, *, *>?, prefix: Function2<*, *, *>?, suffix: Function2<*, *, *>?,
        supportingText: Function2<*, *, *>?, singleLine: Boolean, enabled: Boolean, isError: Boolean,
        interactionSource: InteractionSource?, contentPadding: PaddingValues?, colors: TextFieldColors?,
        container: Function2<*, *, *>?, composer: Composer?, changed: Int, changed1: Int,
    ) {
        val body: @Composable () -> Unit = {
            CommonDecorationBox(
                if (type == b0_2.Outlined) TextFieldType.Outlined else TextFieldType.Filled,
                value.orEmpty(),
                innerTextField as @Composable () -> Unit,
                visualTransformation ?: VisualTransformation.None,
                label as (@Composable () -> Unit)?,
                placeholder as (@Composable () -> Unit)?,
                leadingIcon as (@Composable () -> Unit)?,
                trailingIcon as (@Composable () -> Unit)?,
                prefix as (@Composable () -> Unit)?,
                suffix as (@Composable () -> Unit)?,
                supportingText as (@Composable () -> Unit)?,
                singleLine,
                enabled,
                isError,
                interactionSource!!,
                contentPadding!!,
                colors!!,
                (container as (@Composable () -> Unit)?) ?: {},
            )
        }
        (body as (Composer, Int) -> Unit).invoke(composer!!, 0)
    }
}
