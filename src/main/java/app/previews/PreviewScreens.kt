/*
 * Holds sample composables as top-level lambda fields, which JvmField and the file JvmName expose
 * to Java as static fields of PreviewScreens. Most draw a single text or icon, tinted with colors
 * read from ThemeDefaults.defaultShapes.current. That read is a composition-local lookup, so each
 * lambda must run inside a composition that provides it. Several fields are empty. One stacks two
 * expandable sections to show the collapsed and expanded forms together.
 */
@file:JvmName("PreviewScreens")

package app.previews

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.style.ButtonIdMap.styles as appFontFamily
import app.style.SharedInstances.sharedInstance as appPlatformTextStyle
import app.ui.components2.ExpandableSection
import app.ui.components2.clipToShape
import theme.ThemeLocals as ThemeDefaults

/**
 * The style is built with the primary text color, then copy swaps in the secondary color. The text
 * therefore renders in secondary while keeping bold 32.sp type on a 40.sp line height.
 */
@JvmField
val scaffoldPreview = @Composable {
    Text(
        "0",
        style = TextStyle(
            color = ThemeDefaults.defaultShapes.current.text.primary,
            fontSize = 32.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = appFontFamily,
            lineHeight = 40.sp,
            platformStyle = appPlatformTextStyle
        ).copy(color = ThemeDefaults.defaultShapes.current.text.secondary)
    )
}

@JvmField
val appBarPreview = @Composable { Text("AppBar") }

/**
 * The two line breaks make this text three lines tall.
 */
@JvmField
val textPreview = @Composable { Text("Test\ntest\ntest") }

@JvmField
val sectionsPreview = @Composable {
    Text("Test\ntest\ntest")
}

/**
 * The click handler is empty, so tapping does nothing. Because clickable sits before padding, the
 * 4.dp padding ring counts as part of the clickable area.
 */
@JvmField
val menuButtonPreview = @Composable {
    Icon(
        painter = painterResource(R.drawable.expand_more),
        contentDescription = null,
        modifier = Modifier
            .clipToShape(CircleShape)
            .clickable {}
            .padding(4.dp),
        tint = ThemeDefaults.defaultShapes.current.text.primary
    )
}

/**
 * Uses the same icon, modifiers and tint as menuButtonPreview.
 */
@JvmField
val menuButtonAltPreview = @Composable {
    Icon(
        painter = painterResource(R.drawable.expand_more),
        contentDescription = null,
        modifier = Modifier
            .clipToShape(CircleShape)
            .clickable {}
            .padding(4.dp),
        tint = ThemeDefaults.defaultShapes.current.text.primary
    )
}

/**
 * Each blank preview emits no UI at all.
 */
@JvmField
val blankPreview = @Composable {}
@JvmField
val blankPreview2 = @Composable {}
@JvmField
val blankPreview3 = @Composable {}
@JvmField
val blankPreview4 = @Composable {}
@JvmField
val blankPreview5 = @Composable {}
/**
 * A null contentDescription marks the icon as decorative, so accessibility services do not
 * announce it.
 */
@JvmField
val iconPreview = @Composable {
    Icon(
        painter = painterResource(R.drawable.add),
        contentDescription = null,
        tint = ThemeDefaults.defaultShapes.current.text.primary
    )
}

/**
 * The sections are spaced 16.dp apart and aligned to the start. They differ only in expanded and
 * in content: a collapsed one with empty content sits above an expanded one holding a line of
 * text. Both use the theme's accent color for the folder icon.
 */
@JvmField
val iconAltPreview = @Composable {
    Column(
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        ExpandableSection(
            title = "Test section",
            icon = painterResource(R.drawable.folder),
            iconTint = ThemeDefaults.defaultShapes.current.text.accent,
            expanded = false,
            trailingContent = {},
            content = {

            }
        )
        // fillMaxWidth gives the text the full width, which TextAlign.Center needs in order to
        // center it visibly.
        ExpandableSection(
            title = "Test section",
            icon = painterResource(R.drawable.folder),
            iconTint = ThemeDefaults.defaultShapes.current.text.accent,
            expanded = true,
            trailingContent = {},
            content = {
                Text(
                    text = "Test section content",
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Center
                )
            }
        )
    }
}

/**
 * Draws the same add icon with the same tint as iconPreview.
 */
@JvmField
val iconAltPreview2 = @Composable {
    Icon(
        painter = painterResource(R.drawable.add),
        contentDescription = null,
        tint = ThemeDefaults.defaultShapes.current.text.primary
    )
}

/**
 * Shows the back-arrow drawable in the primary text color.
 */
@JvmField
val iconAltPreview3 = @Composable {
    Icon(
        painter = painterResource(R.drawable.arrow_back),
        contentDescription = null,
        tint = ThemeDefaults.defaultShapes.current.text.primary
    )
}

// Untinted icon, keeps the default content color
@JvmField
val logoPreview = @Composable {
    Icon(
        painter = painterResource(R.drawable.logo),
        contentDescription = null
    )
}
