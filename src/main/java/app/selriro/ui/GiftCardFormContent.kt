/*
 * Serves three roles of a gift card form, chosen by itemCount, and casts argument and payload
 * unchecked to whatever each role needs. With 0 it shows a send icon button, or a centered spinner
 * when argument is true. With 1 it shows edit, delete and confirm buttons that report FormAction
 * values through payload. Any other value draws a transparent decoration box around a
 * caller-supplied inner text field. Passing the wrong type for a given itemCount fails at the
 * cast.
 */
package app.selriro.ui

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Send
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import app.design.TextFieldPlaceholder
import app.form.FormAction
import app.ui4.ActionButtons
import theme.LocalAppColors as LocalAppTheme

@Suppress("UNCHECKED_CAST")
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun GiftCardFormContent(
    itemCount: Int,
    argument: Any?,
    enabled: Boolean,
    payload: Any?,
) {
    when (itemCount) {
        0 -> {
            // Here argument must be a non-null Boolean, and once loading ends, payload must be a
            // () -> Unit.
            val isLoading = argument as Boolean
            if (isLoading) {
                // While loading, a 24dp accent spinner with a 2dp stroke replaces the button,
                // centered in a box that fills the available space, so no send control is shown.
                Box(modifier = Modifier.fillMaxSize()) {
                    CircularProgressIndicator(
                        modifier = Modifier
                            .size(24.dp)
                            .align(Alignment.Center),
                        color = LocalAppTheme.current.colors.accent,
                        strokeWidth = 2.dp,
                    )
                }
            } else {
                // payload is cast only on this branch, so callers that are loading can pass any
                // payload.
                IconButton(
                    onClick = payload as () -> Unit,
                    enabled = enabled,
                ) {
                    Icon(imageVector = Icons.Filled.Send, contentDescription = null)
                }
            }
        }

        1 -> {
            // payload is the action callback here. The single enabled flag drives both the general
            // and the confirm enable state, so the two always match.
            val onAction = payload as (FormAction) -> Unit
            ActionButtons(
                onEditClick = { onAction(FormAction.Edit) },
                onDestructiveClick = { onAction(FormAction.Delete) },
                onConfirmClick = { onAction(FormAction.Confirm) },
                isButtonsEnabled = enabled,
                isConfirmEnabled = enabled,
                modifier = Modifier.padding(top = 32.dp),
            )
        }

        else -> {
            // argument is the inner field slot and payload the current TextFieldValue. Only its
            // text is read, which the decoration box uses to decide whether the placeholder shows.
            val innerTextField = argument as @Composable () -> Unit
            // remember keeps the same interaction source across recompositions, so focus and press
            // state carry over.
            val interactionSource = remember { MutableInteractionSource() }
            // With every container and indicator color transparent and zero content padding, only
            // the inner field and its placeholder are drawn, with no filled box or underline.
            TextFieldDefaults.DecorationBox(
                value = (payload as TextFieldValue).text,
                innerTextField = innerTextField,
                enabled = enabled,
                singleLine = true,
                visualTransformation = VisualTransformation.None,
                interactionSource = interactionSource,
                placeholder = TextFieldPlaceholder,
                colors = TextFieldDefaults.colors(
                    focusedContainerColor = Color.Transparent,
                    unfocusedContainerColor = Color.Transparent,
                    disabledContainerColor = Color.Transparent,
                    errorContainerColor = Color.Transparent,
                    focusedIndicatorColor = Color.Transparent,
                    unfocusedIndicatorColor = Color.Transparent,
                    disabledIndicatorColor = Color.Transparent,
                    errorIndicatorColor = Color.Transparent,
                ),
                contentPadding = PaddingValues(),
            )
        }
    }
}
