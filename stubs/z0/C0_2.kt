/*
 * Stand-in under the renamed name z0.C0_2 (material3's OutlinedTextFieldDefaults): code that takes
 * the Composer by hand cannot call the @Composable DecorationBox; b draws it with the caller's
 * composer, handing on to the real one.
 */
@file:Suppress("UNCHECKED_CAST")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package z0

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.input.VisualTransformation

object C0_2 {
    /**
     * OutlinedTextFieldDefaults.DecorationBox(value, innerTextField, enabled, singleLine,
     * visualTransformation, interactionSource, isError, label, placeholder, leadingIcon,
     * trailingIcon, prefix, suffix, supportingText, colors, contentPadding, container).
     */
    fun b(
        value: String?, innerTextField: Function2<*, *, *>?, enabled: Boolean, singleLine: Boolean,
        visualTransformation: VisualTransformation?, interactionSource: InteractionSource?, isError: Boolean,
        label: Function2<*, *, *>?, placeholder: Function2<*, *, *>?, leadingIcon: Function2<*, *, *>?,
        trailingIcon: Function2<*, *, *>?, prefix: Function2<*, *, *>?, suffix: Function2<*, *, *>?,
        supportingText: Function2<*, *, *>?, colors: TextFieldColors?, contentPadding: PaddingValues?,
        container: Function2<*, *, *>?, composer: Composer?, changed: Int, changed1: Int,
    ) {
        val body: @Composable () -> Unit = {
            val colorsOrDefault = colors ?: OutlinedTextFieldDefaults.colors()
            OutlinedTextFieldDefaults.DecorationBox(
                value = value.orEmpty(),
                innerTextField = innerTextField as @Composable () -> Unit,
                enabled = enabled,
                singleLine = singleLine,
                visualTransformation = visualTransformation ?: VisualTransformation.None,
                interactionSource = interactionSource!!,
                isError = isError,
                label = label as (@Composable () -> Unit)?,
                placeholder = placeholder as (@Composable () -> Unit)?,
                leadingIcon = leadingIcon as (@Composable () -> Unit)?,
                trailingIcon = trailingIcon as (@Composable () -> Unit)?,
                prefix = prefix as (@Composable () -> Unit)?,
                suffix = suffix as (@Composable () -> Unit)?,
                supportingText = supportingText as (@Composable () -> Unit)?,
                colors = colorsOrDefault,
                contentPadding = contentPadding ?: OutlinedTextFieldDefaults.contentPadding(),
                container = (container as (@Composable () -> Unit)?) ?: {
                    OutlinedTextFieldDefaults.Container(enabled, isError, interactionSource, colors = colorsOrDefault)
                },
            )
        }
        (body as (Composer, Int) -> Unit).invoke(composer!!, 0)
    }
}
