package app.ui.label

import androidx.compose.material3.ButtonColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.ui.theme.ComponentStyles

/** Defaults of the label buttons that ComposeWidgets.renderLabel draws. */
object LabelDefaults {
    /** The label's default colours, the ones renderLabel falls back to: ComponentStyles.contentStyle. */
    @Composable
    fun colors(): ButtonColors = ComponentStyles.contentStyle(currentComposer)
}
