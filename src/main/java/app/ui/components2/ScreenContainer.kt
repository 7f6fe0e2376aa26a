/*
 * Wraps content in a Compose Layout that ContainerMeasurePolicy measures and places. isSameValue
 * is a plain Int equality check.
 */
package app.ui.components2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import measure.ContainerMeasurePolicy

@Composable
fun ContainerContent(modifier: Modifier,
                     content: @Composable () -> Unit
){
    Layout(
        content = content,
        modifier = modifier,
        measurePolicy = ContainerMeasurePolicy
    )
}

fun isSameValue(a: Int, b: Int):Boolean {
    return a == b
}
