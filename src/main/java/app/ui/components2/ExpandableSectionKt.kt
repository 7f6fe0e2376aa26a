/*
 * Renders a rounded, themed section with a header row and a body that is composed only while the
 * section is open. The open flag is saveable local state, seeded once from the expanded argument.
 * The header's toggle icon flips that flag and reports the new value through onExpandedChange. The
 * flag sets the bottom padding, the title's line limit, the icon's rotation and whether content is
 * composed, and animateContentSize smooths the resulting size change.
 */
@file:JvmName("ExpandableSectionKt")

package app.ui.components2

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.LocalAppColors as LocalAppTheme
import app.style.ButtonIdMap.styles as AppFontFamily
import app.style.SharedInstances.sharedInstance as DefaultPlatformTextStyle

@Composable
@JvmName("ExpandableSection")
fun ExpandableSection(
    title: String,
    expanded: Boolean = false,
    onExpandedChange: (Boolean) -> Unit = {},
    icon: Painter? = null,
    iconTint: Color = Color.Unspecified,
    trailingContent: @Composable () -> Unit = {},
    content: @Composable () -> Unit,
    modifier: Modifier = Modifier
) {
    // rememberSaveable keeps the flag across recomposition and saved-state restore; with no key,
    // later changes to the expanded argument are not read, so the caller sees the state only
    // through onExpandedChange.
    var isExpanded by rememberSaveable { mutableStateOf(expanded) }
    // Modifier order matters here: clip comes before background so the fill takes the rounded
    // shape, and animateContentSize comes last so it animates the inner size, for example the
    // bottom padding going from 12 to 16 dp when the section opens.
    Column(
        modifier =
            modifier
                .clip(RoundedCornerShape(16.dp))
                .background(LocalAppTheme.current.backgrounds.secondary)
                .padding(
                    start = 12.dp,
                    top = 12.dp,
                    end = 8.dp,
                    bottom = if (isExpanded) 16.dp else 12.dp
                )
                .animateContentSize()
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (icon != null) {
                Icon(
                    painter = icon,
                    contentDescription = null,
                    modifier = Modifier.padding(end = 6.dp),
                    tint = iconTint
                )
            }
            // weight(1f) gives the title the width left over after the optional icon, the trailing
            // content and the toggle, so a long collapsed title ends in an ellipsis instead of
            // pushing the toggle out of the row.
            Text(
                text = title,
                modifier = Modifier.weight(1f),
                color = LocalAppTheme.current.texts.primary,
                overflow = TextOverflow.Ellipsis,
                // The title is shown in full only while the section is expanded
                maxLines = if (isExpanded) Int.MAX_VALUE else 1,
                style =
                    TextStyle(
                        color = LocalAppTheme.current.texts.primary,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = AppFontFamily,
                        lineHeight = 20.sp,
                        platformStyle = DefaultPlatformTextStyle
                    )
            )
            // The caller's trailing content sits between the title and the toggle icon, so it is
            // visible whether the section is open or closed.
            trailingContent()
            // Toggle arrow, turned upside down while the section is collapsed
            Icon(
                painter = painterResource(2131231065),
                contentDescription = null,
                modifier =
                    Modifier
                        .rotate(if (isExpanded) 0f else 180f)
                        .clip(CircleShape)
                        .clickable {
                            // The flag is flipped before the callback runs, so the callback
                            // receives the new value: clicking while collapsed passes true.
                            isExpanded = !isExpanded
                            onExpandedChange(isExpanded)
                        }
                        .padding(4.dp),
                tint = LocalAppTheme.current.texts.primary
            )
        }
        // The body is composed only while the section is open, so any state it remembers is
        // dropped when the section collapses.
        if (isExpanded) {
            Box(
                modifier =
                    Modifier
                        .padding(top = 16.dp, end = 4.dp)
                        .fillMaxWidth()
            ) {
                content()
            }
        }
    }
}
