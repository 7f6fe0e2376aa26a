/*
 * Holds the text and icon resource ids, colours and optional border of one feedback button.
 */
package app.ui.button

import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.BorderStroke

data class FeedbackButtonData(
    val textRes: Int,
    val iconRes: Int,
    val textColor: Color,
    val containerColor: Color,
    val border: BorderStroke?,
)
