/*
 * Renders a trade feedback row. ToggleRow shows the feedback text in a ContentCard with a close
 * icon, plus two equal-width buttons from FeedbackButtons whose looks follow the state's polarity.
 * Every control reports a Boolean through the single onToggle callback, so closing the row and
 * picking the negative button both send false.
 */
@file:JvmName("FeedbackComponents")

package app.ui.components2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.actions2.TradeFeedbackState
import app.feedback.polarity.FeedbackPolarity
import app.ui.button.ToggleButtonState

@Composable
fun FeedbackButtons(
    polarity: FeedbackPolarity,
    onClick: (Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // Both weight(1f) children split whatever width remains after the 8.dp gap equally.
        FeedbackButton(
            type = when (polarity) {
                // POSITIVE shows the first button selected and the second default, and NEGATIVE
                // flips this, so exactly one button looks selected.
                FeedbackPolarity.POSITIVE -> ToggleButtonState.POSITIVE_SELECTED
                FeedbackPolarity.NEGATIVE -> ToggleButtonState.POSITIVE_DEFAULT
            },
            onClick = { onClick(true) },
            modifier = Modifier.weight(1f)
        )

        FeedbackButton(
            type = when (polarity) {
                FeedbackPolarity.POSITIVE -> ToggleButtonState.NEGATIVE_DEFAULT
                FeedbackPolarity.NEGATIVE -> ToggleButtonState.NEGATIVE_SELECTED
            },
            onClick = { onClick(false) },
            modifier = Modifier.weight(1f)
        )
    }
}

@Composable
fun ToggleRow(
    feedbackState: TradeFeedbackState,
    onToggle: (Boolean) -> Unit,
) {
    ContentCard(
        title = {
            Text(
                text = feedbackState.feedbackText.value.text.toString(),
                level = TextLevel.LEVEL_2
            )
        },
        contentPadding = PaddingValues(start = 16.dp, end = 56.dp),
        startIcon = {
            IconButton(onClick = { onToggle(false) }) {
                Icon(Icons.Filled.Close, contentDescription = null)
            }
        },
        useShimmer = feedbackState.isLoading,
        actionButton = {
            FeedbackButtons(feedbackState.polarity, onToggle)
        }
    )
}

// Scrambles the bits of a hash code (Murmur3 mixing constants).
fun smear(hashCode: Int): Int {
    // Int multiplication wraps on overflow rather than throwing, and zero maps to zero: 0 times
    // the constant is 0, rotated stays 0, and times again is 0.
    return Integer.rotateLeft(hashCode * -862048943, 15) * 461845907
}
