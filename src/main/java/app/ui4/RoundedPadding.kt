package app.ui4

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

/**
 * Clips a row of a grouped list: the first row (index 0) gets 16dp top corners, the last row
 * (index == lastIndex) 16dp bottom corners, any other row square corners.
 */
fun Modifier.roundedPadding(index: Int, lastIndex: Int): Modifier {
    val top = if (index == 0) 16.dp else 0.dp
    val bottom = if (index == lastIndex) 16.dp else 0.dp
    return clip(RoundedCornerShape(topStart = top, topEnd = top, bottomEnd = bottom, bottomStart = bottom))
}
