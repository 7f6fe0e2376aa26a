package app.ui.checkbox

import androidx.compose.foundation.layout.size
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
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
}
