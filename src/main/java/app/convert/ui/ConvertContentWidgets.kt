package app.convert.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.ui.components2.ComposeWidgets
import app.ui4.ConvertButtons
import app.ui4.ConvertComposables
import app.ui4.KeyboardHeightUtils
import com.velravik.features.convert.convert.Rate

/** The convert screens' widgets, with named parameters; each hands on to the screen's own widget. */
object ConvertContentWidgets {
    /** The convert button, labelled with the rate's countdown, or with the loading text. */
    @Composable
    fun showConvertMessage(
        canContinue: Boolean,
        rate: Rate,
        isLoading: Boolean,
        hasFields: Boolean,
        modifier: Modifier,
        onClick: () -> Unit,
    ) {
        ConvertComposables.showConvertMessage(canContinue, rate, hasFields, isLoading, onClick, modifier, currentComposer, 0)
    }

    /** The round swap button. */
    @Composable
    fun showIconButton(modifier: Modifier, onClick: () -> Unit) {
        ConvertButtons.showIconButton(onClick, modifier, currentComposer, 0)
    }

    /** The bottom space kept for the soft keyboard: defaultHeight while it is closed, never below minHeight. */
    @Composable
    fun rememberKeyboardHeight(defaultHeight: Float, minHeight: Float): State<Dp> {
        @Suppress("UNCHECKED_CAST")
        return KeyboardHeightUtils.rememberKeyboardHeight(defaultHeight, minHeight, currentComposer, 0, 0) as State<Dp>
    }

    /** A text button that can only be clicked while enabled. */
    @Composable
    fun renderLabel(text: String, onClick: () -> Unit, modifier: Modifier, enabled: Boolean) {
        ComposeWidgets.renderLabel(
            text, onClick, modifier, null, enabled, false, null, 0f, 0f, null, null, null, null, null,
            currentComposer, 0, 0, 16328,
        )
    }
}
