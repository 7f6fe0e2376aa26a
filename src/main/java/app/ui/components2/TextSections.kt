/*
 * Lays out labelled sections: a small label, caller-supplied content, and optionally a 1 dp
 * divider, with TitledText filling the content with plain text. An AnimatorSet extension pads a
 * group of animators so the set lasts as long as its latest-ending child.
 */
@file:JvmName("TextSections")

package app.ui.components2

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.style.ButtonIdMap
import app.style.SharedInstances.sharedInstance
import theme.LocalAppColors as defaultShapes

@Composable
fun LabeledText(
    text: String,
    modifier: Modifier = Modifier,
    showDivider: Boolean = true,
    content: @Composable () -> Unit,
) {
    val palette = defaultShapes.current

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
            .fillMaxWidth()
            .padding(
                start = 12.dp,
                end = 12.dp,
                bottom = if (showDivider) 0.dp else 16.dp,
            ),
    ) {
        Text(
            modifier = Modifier.padding(top = 16.dp),
            text = text,
            color = palette.text.tertiary,
            style = TextStyle(
                color = palette.text.primary,
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = ButtonIdMap.styles,
                lineHeight = 20.sp,
                platformStyle = sharedInstance,
            ),
        )
        // The content goes between the label and the divider.
        content()
        if (showDivider) {
            Box(
                modifier = Modifier
                    .padding(top = 16.dp)
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(palette.surface.primary, RectangleShape),
            )
        }
    }
}

@Composable
fun TitledText(
    title: String,
    text: String,
    modifier: Modifier = Modifier,
    showDivider: Boolean = true,
) {
    LabeledText(title, modifier, showDivider) {
        app.ui.Text(text)
    }
}

// Inserts a no-op animator spanning the longest child at the front of the list, then plays all together.
fun AnimatorSet.playTogetherWithPadding(animators: ArrayList<Animator>) {
    // The end is each animator's delay plus duration; delays 100 + 200 and 0 + 250 give 300. An
    // empty list gives 0, and a negative result clamps to 0.
    val maxEnd = (animators.maxOfOrNull { it.startDelay + it.duration } ?: 0L).coerceAtLeast(0L)
    // This mutates the caller's list, which keeps the extra animator at index 0 afterwards.
    animators.add(0, ValueAnimator.ofInt(0, 0).apply { duration = maxEnd })
    playTogether(animators)
}
