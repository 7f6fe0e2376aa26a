package app.ui.components

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.feedback.ModifierFactoryLambda

/**
 * Marks this element as the tutorial's spotlight target [key]: once laid out, its coordinates, the
 * highlight's inner padding ([offsetY] vertical, [offsetX] horizontal) and [shape] are registered
 * with the enclosing spotlight host, which draws the popup for the step of that key.
 */
@Suppress("UNCHECKED_CAST")
fun Modifier.anchorTarget(
    key: String,
    offsetY: Dp = 0.dp,
    offsetX: Dp = 0.dp,
    shape: Shape = RoundedCornerShape(16.dp),
): Modifier = composed(factory = ModifierFactoryLambda(key, offsetY.value, offsetX.value, shape) as @Composable Modifier.() -> Modifier)
