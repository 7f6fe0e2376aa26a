/*
 * Reusable Compose pieces for chip-style rows, labels and cards, each reading colors from
 * ThemeDefaults.current and sharing one text setup (AppFontFamily, AppPlatformTextStyle), with
 * size and weight varying per piece. Callers own all state: selection and checked values arrive as
 * parameters, and changes leave through the onClick or onCheckedChange callbacks, so the only
 * state kept here is the border color animation. ChipLabel and ChipSupportingText are the small
 * text pieces that ChipWithSupportingText and ChipWithCheckbox assemble. The functions at the end
 * take a Composer and changed flags, drop the flags, and forward to the matching composable
 * through composeIn.
 */
@file:JvmName("ChipComponents")

package app.ui.components2

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Checkbox
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.R
import theme.LocalAppColors as ThemeDefaults
import app.style.ButtonIdMap.styles as AppFontFamily
import app.style.SharedInstances.sharedInstance as AppPlatformTextStyle

/**
 * Pill-shaped toggle chip whose only visual cue for selection is a 1dp accent border; the caller
 * flips selected through onClick.
 */
@Composable
fun FilterChipBorder(
    label: String,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val colorScheme = ThemeDefaults.current
    // Animates between accent and transparent rather than adding or removing the border, so the
    // 1dp stroke is always there and the chip keeps the same size when selection changes.
    val borderColor = animateColorAsState(
        targetValue = if (selected) colorScheme.surface.accent else Color.Transparent,
        label = "FilterChipBorderColor"
    )

        // The outer 4dp padding sits outside clickable and acts as a margin that does not react to
        // taps. Clipping before border, clickable and background keeps the ripple and fill inside
        // the 8dp corners.
        Box(
            modifier = modifier
                .padding(4.dp)
                .clip(RoundedCornerShape(8.dp))
                .border(
                    width = 1.dp,
                    color = borderColor.value,
                    shape = RoundedCornerShape(8.dp)
                )
                .clickable(onClick = onClick)
                .background(colorScheme.surface.container)
                .padding(horizontal = 16.dp, vertical = 8.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // 12sp SemiBold on a 16sp line, the same compact size that ChipSupportingText uses.
            Text(
                text = label,
                style = TextStyle(
                    color = colorScheme.text.primary,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = AppFontFamily,
                    lineHeight = 16.sp,
                    platformStyle = AppPlatformTextStyle
                )
            )
        }
    }

/**
 * Full-width tappable row that shows an optional leading icon, a single-line label and a trailing
 * icon that is always drawn.
 */
@Composable
 fun ChipContent(
    label: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    icon: Int? = null
    ) {
        // The padding comes after clickable, so the whole padded area, including the wider 20dp
        // start inset, responds to taps.
        Row(
            modifier = modifier
                .fillMaxWidth()
                .clickable(onClick = onClick)
                .padding(start = 20.dp, top = 16.dp, end = 16.dp, bottom = 16.dp),
            verticalAlignment = Alignment.CenterVertically  // Center content vertically
        ) {
            // Leading icon
            icon?.let { Icon(painterResource(it), contentDescription = null, modifier = Modifier.padding(end = 8.dp)) }

            // Chip text with our typography
            val colorScheme = ThemeDefaults.current
            // With weight(1f) the text is measured after both icons, so a long label is cut to one
            // line with an ellipsis and the trailing icon is never pushed off the row.
            Text(
                text = label,
                modifier = Modifier
                    .weight(1f),  // Text takes remaining width
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = TextStyle(
                    color = colorScheme.text.primary,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = AppFontFamily,
                    lineHeight = 24.sp,
                    platformStyle = AppPlatformTextStyle
                )
            )

            // Trailing icon
            val icon = painterResource(id = 2131231055)
            // The painter from the line above shadows the icon parameter from here on. This icon
            // is tinted with the primary text color, while the leading icon keeps Icon's default
            // tint.
            Icon(
                painter = icon,
                contentDescription = null,
                modifier = Modifier
                    .padding(start = 8.dp),
                tint = colorScheme.text.primary
            )
        }
    }

/**
 * Bold section heading with 16dp side insets, used as the title line of ChipWithSupportingText.
 */
@Composable
fun ChipLabel(
    label: String,
    modifier: Modifier = Modifier
) {
    val colorScheme = ThemeDefaults.current
    // fillMaxWidth is applied after the caller's modifier, so the label always spans its parent
    // whatever width the caller asks for.
    Text(
        text = label,
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        style = TextStyle(
            color = colorScheme.text.primary,
            fontSize = 15.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = AppFontFamily,
            lineHeight = 24.sp,
            platformStyle = AppPlatformTextStyle
        )
    )
}

/**
 * Small secondary line shown under a label. It adds no padding of its own, so each caller decides
 * the insets.
 */
@Composable
fun ChipSupportingText(
    label: String,
    modifier: Modifier = Modifier
) {
    val colorScheme = ThemeDefaults.current
    // The explicit color argument takes precedence over the style's color, so the text is drawn in
    // text.secondary and the primary color in the style has no effect.
    Text(
        text = label,
        modifier = modifier.fillMaxWidth(),
        color = colorScheme.text.secondary,
        style = TextStyle(
            color = colorScheme.text.primary,
            fontSize = 12.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = AppFontFamily,
            lineHeight = 16.sp,
            platformStyle = AppPlatformTextStyle
        )
    )
}

// Selectable row with an icon shown when selected and an optional divider below
@Composable
fun SelectableChip(
    label: String,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true
) {
        Column(
            modifier = modifier
                .fillMaxWidth()
        ) {
            // Only this inner row is clickable. The divider below it sits outside the touch
            // target.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(onClick = onClick)
                    .padding(horizontal = 12.dp, vertical = 16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Text content
                val colorScheme = ThemeDefaults.current
                // The fixed 24dp height matches the 24sp line height, so exactly one line fits and
                // the row height does not depend on the font's metrics.
                Text(
                    modifier = Modifier
                        .weight(1f)
                        .height(24.dp),
                    text = label,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = TextStyle(
                        color = colorScheme.text.primary,
                        fontSize = 15.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = AppFontFamily,
                        lineHeight = 24.sp,
                        platformStyle = AppPlatformTextStyle
                    )
                )

                // Selection indicator
                if (selected) {
                    // Drawn only when selected. Because the text takes the remaining width,
                    // showing the icon narrows the label rather than moving it.
                    Icon(
                        painter = painterResource(id = R.drawable.ic_apps_24dp),
                        contentDescription = null,
                        modifier = Modifier.padding(start = 8.dp),
                        tint = ThemeDefaults.current.text.primary
                    )
                }
            }

            // The enabled flag only decides whether the divider follows the row. The row above stays
            // clickable either way.
            if (enabled) {
                HorizontalDivider()
            }
        }
    }

// Clickable column that toggles the checked state, with optional supporting text
@Composable
fun ChipWithCheckbox(
    label: String,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    supportingText: String? = null,
) {
    // The whole column, supporting text included, is the touch target, and a tap reports the
    // inverse of the current checked value. If the caller does not feed that value back in, the
    // box does not change.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = { onCheckedChange(!checked) })
            .padding(horizontal = 16.dp, vertical = 12.dp)
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = label,
                modifier = Modifier.weight(1f),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = TextStyle(
                    color = ThemeDefaults.current.text.primary,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = AppFontFamily,
                    lineHeight = 24.sp,
                    platformStyle = AppPlatformTextStyle
                )
            )
            // With onCheckedChange set to null the Checkbox is display-only and not toggleable
            // itself, so a tap on it is handled once by the column's clickable.
            Checkbox(
                checked = checked,
                onCheckedChange = null
            )
        }

        // When supportingText is null nothing is added and the column holds only the label row.
        supportingText?.let {
            ChipSupportingText(
                label = it,
            )
        }
    }
}

// Label with optional supporting text above a rounded content card
@Composable
fun ChipWithSupportingText(
    label: String,
    modifier: Modifier = Modifier,
    supportingText: String? = null,
    content: @Composable ColumnScope.() -> Unit
) {
    // Stacks a heading, an optional description and a rounded card that holds the caller's
    // content.
    Column(
        modifier = modifier
            .fillMaxWidth()
    ) {
        ChipLabel(
            label = label,
        )

        // The 16dp side padding matches ChipLabel's inset, so the description lines up under the
        // heading. The extra 4dp sits above and below it.
        supportingText?.let {
            ChipSupportingText(
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 4.dp),
                label = it,
            )
        }

        // The padding comes before clip and background, so the 12dp top and 8dp side gaps stay
        // outside the card. The 16dp rounded clip keeps the fill and anything the children draw
        // inside the card's corners.
        Column(
            modifier = Modifier.padding(top = 12.dp)
                .padding(horizontal = 8.dp)
                .fillMaxWidth()
                .clip(RoundedCornerShape(16.dp))
                .background(ThemeDefaults.current.surface.container, RoundedCornerShape(16.dp))
                .clipToBounds()
        ) {
            // Runs in ColumnScope, so the caller's children stack vertically inside the card and
            // can use Column-only modifiers such as weight.
            content()
        }
    }
}

// Adds a clipping graphics layer with the given alpha unless fully opaque
fun Modifier.withAlpha(alpha: Float): Modifier =
    if (alpha != 1.0f) this.graphicsLayer(
        alpha = alpha,
        clip = true
    ) else this

/** SelectableChip as its restart lambda (ButtonActionFunction, kind 1) calls it: the changed flags first, the Composer in hand. */
@Suppress("UNUSED_PARAMETER")
fun render(changed: Int, composer: androidx.compose.runtime.Composer, modifier: Modifier, label: String, onClick: () -> Unit, selected: Boolean) =
    composeIn(composer) { SelectableChip(label, selected, onClick, modifier) }

/** ChipSupportingText as its restart lambda (SwitchComposeLambda, kind 2) calls it: the flags first, the Composer in hand. */
@Suppress("UNUSED_PARAMETER")
fun ChipText(changed: Int, defaults: Int, composer: androidx.compose.runtime.Composer, modifier: Modifier?, label: String) =
    composeIn(composer) { ChipSupportingText(label, modifier ?: Modifier) }

/** ChipLabel as its restart lambda (SwitchComposeLambda, kind 3) calls it: the flags first, the Composer in hand. */
@Suppress("UNUSED_PARAMETER")
fun ChipLabel(changed: Int, defaults: Int, composer: androidx.compose.runtime.Composer, modifier: Modifier?, label: String) =
    composeIn(composer) { ChipLabel(label, modifier ?: Modifier) }

/** ChipWithCheckbox as its restart lambda (ComposeActionLambda, default case) calls it, with the Composer in hand. */
@Suppress("UNUSED_PARAMETER")
fun ChipWithCheckbox(label: String, checked: Boolean, onCheckedChange: (Boolean) -> Unit, modifier: Modifier, supportingText: String?, composer: androidx.compose.runtime.Composer, changed: Int) =
    composeIn(composer) { ChipWithCheckbox(label, checked, onCheckedChange, modifier, supportingText) }
