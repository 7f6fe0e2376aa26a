/*
 * Lays out a centred section of an image, a title, a subtitle and an optional button. It is
 * reachable three ways: the top-level ShowSection, the TitledSection function that forwards to it
 * with defaults, and a static ShowSection on the TitledSection class's companion for Java callers.
 * All three paths end in the same top-level function.
 */
package app.ui.components2

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.previews.FractionSize
import theme.LocalAppColors
import app.style.ButtonIdMap.styles as appFontFamily
import app.style.SharedInstances.sharedInstance as appPlatformTextStyle

/**
 * index is a drawable resource ID given to painterResource, and icon is the button's text, not an
 * image. modifier has no default, so every caller must supply one.
 */
@Composable
fun ShowSection(
    index: Int,
    title: String,
    subtitle: String,
    selected: Boolean = false,
    icon: String = "",
    size: FractionSize = FractionSize.LARGE,
    onClick: () -> Unit = {},
    modifier: Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The image is size.fraction of the column width, while Fit keeps its aspect ratio within
        // that width.
        Image(
            painter = painterResource(index),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(size.fraction),
            contentScale = ContentScale.Fit,
        )

        Text(
            text = title,
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 32.dp, end = 16.dp),
            color = LocalAppColors.current.content.primary,
            textAlign = TextAlign.Center,
            style = TextStyle(
                color = LocalAppColors.current.content.primary,
                fontSize = 15.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = appFontFamily,
                lineHeight = 24.sp,
                platformStyle = appPlatformTextStyle,
            ),
        )

        // Compose's Text prefers an explicitly given color over the style's color, so this line is
        // drawn in the secondary content colour.
        Text(
            text = subtitle,
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 8.dp, end = 16.dp),
            color = LocalAppColors.current.content.secondary,
            textAlign = TextAlign.Center,
            style = TextStyle(
                color = LocalAppColors.current.content.primary,
                fontSize = 15.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = appFontFamily,
                lineHeight = 24.sp,
                platformStyle = appPlatformTextStyle,
            ),
        )

        // With the default selected = false no button is drawn, and onClick then has no effect.
        if (selected) {
            ButtonLayout(
                text = icon,
                onClick = onClick,
                modifier = Modifier.padding(top = 32.dp),
            )
        }
    }
}

/** ShowSection under the name and parameter names that the PDF preview calls it by. */
@Composable
fun TitledSection(icon: Int, title: String, description: String, modifier: Modifier) =
    ShowSection(icon, title, description, modifier = modifier)

/**
 * The base of the sendout's address kinds (Bank, Crypto, Payment, ...). Its companion gives Java
 * callers the section composable.
 */
abstract class TitledSection {
    companion object {
        @JvmStatic
        @Composable
        fun ShowSection(
            index: Int,
            title: String,
            subtitle: String,
            selected: Boolean = false,
            icon: String = "",
            size: FractionSize = FractionSize.LARGE,
            onClick: () -> Unit = {},
            modifier: Modifier,
        ) = app.ui.components2.ShowSection(index, title, subtitle, selected, icon, size, onClick, modifier)
    }
}
