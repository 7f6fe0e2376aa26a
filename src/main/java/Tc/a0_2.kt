package Tc

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import colors2.ColorScheme
import colors2.ThemeDefaults

/**
 * The content of SendoutConfirmContent.SendoutLimitsList's rounded box: one equal-width tab per
 * entry of [limits], numbered from 1. The tab at [selectedLevel] is filled with the primary surface
 * colour, and a tap on a tab hands its index to [onLimitSelected].
 */
class a0_2(
    private val limits: List<*>,
    private val selectedLevel: Int,
    private val onLimitSelected: Function1<Any?, Any?>,
) : Function3<BoxScope, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: BoxScope, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { LimitTabs(limits, selectedLevel, onLimitSelected) }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}

@Composable
private fun LimitTabs(limits: List<*>, selectedLevel: Int, onLimitSelected: Function1<Any?, Any?>) {
    val colors = ThemeDefaults.defaultShapes.current as ColorScheme
    Row(Modifier.fillMaxSize()) {
        limits.indices.forEach { index ->
            val selected = index == selectedLevel
            Box(
                Modifier.weight(1f)
                    .fillMaxHeight()
                    .clip(RoundedCornerShape(40.dp))
                    .background(if (selected) Color(colors.surface.primary.toULong()) else Color.Transparent)
                    .clickable { onLimitSelected(index) },
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = (index + 1).toString(),
                    color = Color((if (selected) colors.text.inverse else colors.text.base).toULong()),
                )
            }
        }
    }
}
