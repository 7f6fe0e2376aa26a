/*
 * Draws a tab bar that splits its width evenly among the items, with a bottom divider and an
 * accent segment that slides under the selected tab. Selection is hoisted: a tap only reports its
 * index through onSelect, and the indicator moves once the caller passes that index back as
 * selectedIndex.
 */
package app.previews

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.LocalAppColors
import app.style.ButtonIdMap.styles as appFontFamily
import app.style.SharedInstances.sharedInstance as appPlatformTextStyle

@Composable
fun TabSwitchRow(items: List<TabSwitchItem>, selectedIndex: Int, onSelect: (Int) -> Unit) {
    BoxWithConstraints {
        // With no items nothing is laid out, so the width is never divided by zero.
        if (items.isNotEmpty()) {
            // Example: a 360dp max width with 3 items gives 120dp cells.
            val segmentWidth = maxWidth / items.size

            // The target is the left edge of the selected cell, for example 240dp for index 2 of
            // three 120dp cells, and changes glide there over 250 ms instead of jumping.
            val indicatorOffset by animateDpAsState(
                targetValue = segmentWidth * selectedIndex,
                animationSpec = tween(durationMillis = 250),
                label = "indicator offset"
            )

            // Colors are read here, during composition, because the draw lambda below is not
            // composable and cannot read composition locals.
            val dividerColor = LocalAppColors.current.content.divider
            val indicatorColor = LocalAppColors.current.accent.indicator

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .drawBehind {
                        // Underline across the row with the animated indicator under the selected tab
                        val strokeWidth = 2.dp.toPx()
                        // Puts the stroke's center half a stroke width above the bottom edge, so
                        // the whole 2dp line stays inside the row.
                        val y = size.height - strokeWidth / 2
                        // The full-width divider is drawn first so that the indicator painted next
                        // covers it.
                        drawLine(
                            color = dividerColor,
                            start = Offset(0f, y),
                            end = Offset(size.width, y),
                            strokeWidth = strokeWidth
                        )
                        // Spans exactly one cell from the animated offset, for example 240dp to
                        // 360dp for the last of three tabs.
                        drawLine(
                            color = indicatorColor,
                            start = Offset(indicatorOffset.toPx(), y),
                            end = Offset((indicatorOffset + segmentWidth).toPx(), y),
                            strokeWidth = strokeWidth
                        )
                    }
            ) {
                // Cells are laid out in list order, so a cell's position matches the index passed
                // to onSelect. Taps show no ripple because indication is null, and each cell
                // remembers its own interaction source.
                items.forEachIndexed { index, item ->
                    Box(
                        modifier = Modifier
                            .width(segmentWidth)
                            .fillMaxHeight()
                            .clickable( interactionSource = remember { MutableInteractionSource() },
                                indication = null ) { onSelect(index) },
                        contentAlignment = Alignment.Center
                    ) {
                        Row {
                            // Items with a null icon show only the label.
                            item.icon?.let {
                                // The 4dp end padding sits inside the 20dp size, which leaves a
                                // 16dp glyph with a gap before the text.
                                Icon(
                                    painter = painterResource(it),
                                    contentDescription = null,
                                    modifier = Modifier.size(20.dp).padding(end = 4.dp),
                                    tint = LocalAppColors.current.content.secondary,
                                )
                            }

                            // The explicit color argument takes precedence over the style's
                            // primary color, so the label renders in the secondary color, like the
                            // icon.
                            Text(
                                text = item.text,
                                color = LocalAppColors.current.content.secondary,
                                style = TextStyle(
                                    color = LocalAppColors.current.content.primary,
                                    fontSize = 14.sp,
                                    fontWeight = FontWeight.Bold,
                                    fontFamily = appFontFamily,
                                    lineHeight = 24.sp,
                                    platformStyle = appPlatformTextStyle
                                ),
                            )
                        }
                    }
                }
            }
        }
    }
}
