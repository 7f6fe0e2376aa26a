package app.ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** Shows its content, or five stars in its place while masked, as hidden balances read. */
@Composable
fun MaskableContent(modifier: Modifier, masked: Boolean, content: @Composable () -> Unit) {
    Box(modifier = modifier) {
        if (masked) Text(text = "*****") else content()
    }
}
