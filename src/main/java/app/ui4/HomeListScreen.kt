/*
 * Composables for a home list screen: a shimmering skeleton shown while loading, a card row with
 * an icon, a one-line label, subtitle and combined preview line, and a titled target list. The
 * skeleton and the rows share the surface color from LocalAppColors and 16 dp rounded corners, so
 * the placeholder has the same card shape. TargetList registers its column with highlightTarget
 * under the key "home_target_3" and hands a remembered list state to CountryCodeList.
 */
@file:JvmName("HomeListScreen")

package app.ui4

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import components.LineDivider
import components.PlaceholderRow
import app.ui.components.anchorTarget as highlightTarget
import app.style.ButtonIdMap.styles as appFontFamily
import app.style.SharedInstances.sharedInstance as appPlatformStyle
import app.shimmer.roundedShimmer
import com.valentinilk.shimmer.ShimmerBounds.View as ShimmerPreset
import com.valentinilk.shimmer.rememberShimmer as rememberPlaceholderShimmer
import androidx.compose.foundation.lazy.LazyListState as TargetListState
import theme.LocalAppColors

@Composable
fun LoadingPlaceholder(modifier: Modifier) {
    // One shimmer is remembered here and passed to every header bar and PlaceholderRow, so all
    // placeholder shapes are driven by the same shimmer.
    val shimmer = rememberPlaceholderShimmer(ShimmerPreset)
    // The column scrolls vertically, so the two sections can be taller than the available height;
    // fillMaxWidth is applied after the caller's modifier.
    Column(modifier = modifier.fillMaxWidth().verticalScroll(rememberScrollState())) {
        // Draws two sections, each a header bar and a card of rows; the section index changes only
        // the header's top padding, 0 dp for the first and 16 dp for the second.
        repeat(2) { section ->
            // Section header bar; the first one sits flush with the top
            Spacer(
                modifier = Modifier
                    .padding(start = 8.dp, top = if (section == 0) 0.dp else 16.dp, end = 8.dp, bottom = 12.dp)
                    .roundedShimmer(4.dp, shimmer)
                    .fillMaxWidth(0.2f)
                    .height(16.dp)
            )
            // Clipping comes before the background, so both the surface color and the rows inside
            // are cut to the 16 dp rounded corners.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(16.dp))
                    .background(LocalAppColors.current.background.surface)
            ) {
                repeat(5) {
                    // Dividers go only between rows: five rows get four dividers, with none above
                    // the first row or below the last.
                    if (it != 0) {
                        LineDivider()
                    }
                    PlaceholderRow(shimmer)
                }
            }
        }
    }

}

@Composable
internal fun ListItemRow(
    icon: Painter,
    label: String,
    subtitle: String,
    preview: String,
    suffix: String,
    modifier: Modifier
) {
    // Recomputed only when preview or suffix changes; the suffix comes first, joined by one space,
    // so suffix "A" and preview "B" give "A B".
    val previewText = remember(preview, suffix) { "$suffix $preview" }
    Column(
        modifier = modifier
            .background(LocalAppColors.current.background.surface, RoundedCornerShape(16.dp))
            .padding(horizontal = 16.dp, vertical = 12.dp)
    ) {
        // The 16 dp bottom padding separates the icon and title block from the preview line below
        // it.
        Row(
            modifier = Modifier.padding(bottom = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A null content description marks the icon as decorative for accessibility services.
            Image(icon, null, Modifier.size(32.dp))
            Column(modifier = Modifier.padding(start = 12.dp)) {
                Text(
                    text = label,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = listItemTextStyle()
                )
                // The explicit color argument overrides the primary color set inside the style, so
                // the subtitle is drawn in the secondary content color.
                Text(
                    text = subtitle,
                    modifier = Modifier.padding(top = 4.dp),
                    color = LocalAppColors.current.content.secondary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = TextStyle(
                        color = LocalAppColors.current.content.primary,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = appFontFamily,
                        lineHeight = 16.sp,
                        platformStyle = appPlatformStyle
                    )
                )
            }
        }
        // The combined suffix and preview text is cut to a single line with an ellipsis, like the
        // label above.
        Text(
            text = previewText,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = listItemTextStyle()
        )
    }
}


@Composable
fun TargetList(list: List<Any>, modifier: Modifier = Modifier) {
    // Remembered without keys, so the list's scroll position survives recomposition and is not
    // reset when a different list is passed in.
    val rows = remember {
        TargetListState()
    }
    // The whole column is registered under the anchor key "home_target_3", with its vertical
    // offset moved up by 8 dp.
    Column(modifier = modifier.highlightTarget(key = "home_target_3", offsetY = (-8).dp)) {
        // Section title taken from a string resource, padded 16 dp on each side.
        Text(
            text = stringResource(2132017782),
            modifier = Modifier.padding(horizontal = 16.dp),
            style = TextStyle(
                color = LocalAppColors.current.content.primary,
                fontSize = 15.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = appFontFamily,
                lineHeight = 24.sp,
                platformStyle = appPlatformStyle
            )
        )
        Box {
            // The list and the remembered state are passed on together, so CountryCodeList scrolls
            // with the state created above.
            CountryCodeList(list, rows)
        }
    }
}
