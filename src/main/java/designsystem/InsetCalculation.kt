package designsystem

import androidx.compose.runtime.State
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * A bottom padding derived from the keyboard padding: kind 1 keeps the scrolled content clear of
 * the bottom button (button height and its margins), kind 2 is the button's own margin.
 */
class InsetCalculation(private val keyboardPadding: State<Dp>, private val kind: Int) : () -> Dp {
    override fun invoke(): Dp = when (kind) {
        1 -> keyboardPadding.value + 96.dp
        else -> keyboardPadding.value + 16.dp
    }
}
