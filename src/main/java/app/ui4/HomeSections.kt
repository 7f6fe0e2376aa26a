/*
 * Builds the composable blocks of a home screen: a date header, a titled pager of target cards
 * with an empty-state message, a dismissible history card for a tracked event, and a scrolling row
 * of transaction-filter chips. Every block reads its colours from LocalAppColors and builds text
 * styles on AppFonts, so theme changes arrive through composition locals. Taps shown here are
 * never handled locally. They are passed back to caller callbacks along with the event or filter.
 * Two non-composable entry points take an explicit Composer and route into the composable
 * versions, wrapping filter choices as SetSelectedFilter intents and narrowing Any callbacks to
 * TrackedEvent.
 */
package app.ui4

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.features.crypto.Notification as TrackedEvent
import app.filter.FilterState
import app.filter.SetSelectedFilter
import app.wallet.transactions.TransactionFilter
import app.ui.components2.SelectableChip
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composer
import app.style.AppFonts
import app.style.TextDefaults as AppTextDefaults
import theme.LocalAppColors
import app.ui.components.anchorTarget
import app.ui.components2.PageIndicator
import app.wallet.transactions.DateHeader

object HomeSections {

    @Composable
    fun showText(header: DateHeader) {
        val context = LocalContext.current
        // The header's date is turned into relative text with the current Context, so the wording
        // follows the device locale.
        val dateText = LoadingAndDateUtils.formatRelativeTime(header.date, context, false)
        val colors = LocalAppColors.current

        val style = TextStyle(
            color = colors.text.primary,
            fontSize = 15.sp,
            fontWeight = FontWeight.W600,
            fontFamily = AppFonts.family,
            lineHeight = 24.sp,
            platformStyle = AppTextDefaults.platformStyle
        )

        // Text's explicit color wins over the style's primary colour, so the header is drawn in
        // the secondary text colour. The surface background and the 12dp bottom padding make it a
        // solid strip above the rows that follow.
        Text(
            text = dateText,
            color = colors.text.secondary,
            style = style,
            modifier = Modifier
                .fillMaxWidth(1.0f)
                .background(colors.surface.primary)
                .padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 12.dp)
        )
    }

    @JvmStatic
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    fun showTargets(
        targets: List<Any>,
        onTargetClick: (Any) -> Unit,
        onTargetAction: (Any) -> Unit,
        modifier: Modifier = Modifier
    ) {
        val view = LocalView.current
        // This is recomputed only when the targets key changes, which decides between the pager
        // and the empty-state message.
        val hasItems = remember(targets) { targets.isNotEmpty() }
        val colors = LocalAppColors.current

        // animateContentSize smooths the height jump when the list switches between empty and
        // non-empty.
        Column(
            modifier = modifier
                .animateContentSize()
                .anchorTarget("home_target_1", offsetY = (-8).dp)
        ) {
            Text(
                text = stringResource(2132017786),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                style = TextStyle(
                    color = colors.text.primary,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.W700,
                    fontFamily = AppFonts.family,
                    lineHeight = 24.sp,
                    platformStyle = AppTextDefaults.platformStyle
                )
            )
            if (hasItems) {
                // The page count is read from the list size, and page i renders targets[i]. A page
                // index therefore always stays inside the list while that list is shown.
                val pagerState = rememberPagerState(pageCount = { targets.size })
                // The 8dp content padding and page spacing let the edges of neighbouring cards
                // show beside the current page.
                HorizontalPager(
                    state = pagerState,
                    modifier = Modifier.padding(top = 12.dp),
                    contentPadding = PaddingValues(horizontal = 8.dp),
                    pageSpacing = 8.dp,
                    verticalAlignment = Alignment.Top
                ) { page ->
                    HomeTargetCard(targets[page], onTargetClick, view, onTargetAction)
                }
                // The indicator shares the pager's state, so it follows swipes without any extra
                // wiring.
                PageIndicator(pagerState, Modifier.padding(top = 12.dp))
            } else {
                // This runs only when targets is empty. The copy() swaps the style's primary
                // colour for the secondary one, keeping the other metrics.
                Text(
                    text = stringResource(2132017675),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, top = 6.dp, end = 16.dp),
                    textAlign = TextAlign.Center,
                    style = TextStyle(
                        color = colors.text.primary,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.W600,
                        fontFamily = AppFonts.family,
                        lineHeight = 20.sp,
                        platformStyle = AppTextDefaults.platformStyle
                    ).copy(color = colors.text.secondary)
                )
            }
        }
    }

    @Composable
    fun showHistoryItem(
        event: TrackedEvent,
        enabled: Boolean,
        onClick: (Any) -> Unit,
        onIconClick: (Any) -> Unit,
        modifier: Modifier = Modifier
    ) {
        // The timestamp is in seconds, hence the ×1000. For example, 100 becomes 100000 ms, which
        // is compared against the current clock at SECOND_IN_MILLIS resolution. Because timestamp
        // is the only key, the text is not refreshed as time passes while the card stays composed.
        val relativeTimeSpan = remember(event.timestamp) {
            android.text.format.DateUtils.getRelativeTimeSpanString(
                event.timestamp * 1000,
                System.currentTimeMillis(),
                android.text.format.DateUtils.SECOND_IN_MILLIS
            ).toString()
        }
        val colors = LocalAppColors.current

        // The clip comes before clickable so the press ripple keeps the 16dp rounded corners. The
        // padding comes after clickable so the whole padded card is the touch target. With enabled
        // false, the body ignores taps, but the close button still works.
        Row(
            modifier = modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(16.dp))
                .background(colors.surface.secondary, RoundedCornerShape(16.dp))
                .clickable(enabled = enabled, onClick = { onClick(event) })
                .padding(horizontal = 12.dp, vertical = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            Icon(
                painter = painterResource(2131231103),
                contentDescription = null,
                tint = colors.text.primary
            )
            Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Weight 1f gives this inner row all the width the 24dp close button leaves.
                    Row(
                        modifier = Modifier.weight(1f),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // With fill = false, the title shrinks and ellipsizes when space runs
                        // short but never stretches. The time text therefore sits right after the
                        // title instead of at the far edge.
                        Text(
                            text = event.title,
                            modifier = Modifier
                                .weight(1f, fill = false)
                                .padding(end = 8.dp),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = TextStyle(
                                color = colors.text.primary,
                                fontSize = 14.sp,
                                fontWeight = FontWeight.W600,
                                fontFamily = AppFonts.family,
                                lineHeight = 20.sp,
                                platformStyle = AppTextDefaults.platformStyle
                            )
                        )
                        Text(
                            text = relativeTimeSpan,
                            color = colors.text.secondary,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = captionStyle()
                        )
                    }
                    // The close button reports the same event as the card body but through a
                    // separate callback, so dismiss and open can differ.
                    IconButton(
                        onClick = { onIconClick(event) },
                        modifier = Modifier.size(24.dp)
                    ) {
                        Icon(imageVector = Icons.Filled.Close, contentDescription = null)
                    }
                }
                // Setting minLines and maxLines both to 2 gives every card the same message
                // height, whether the message is short or long.
                Text(
                    text = event.message,
                    color = colors.text.secondary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    minLines = 2,
                    style = captionStyle()
                )
            }
        }
    }
    /** The wallet transactions' filter chips in compiled form, as ListRowRenderer's first row calls them. */
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun showSectionFilter(state: FilterState?, onIntent: (Any?) -> Any?, composer: Composer, changed: Int) {
        // A null state falls back to TransactionFilter.ALL. Each tapped filter is wrapped in
        // SetSelectedFilter and handed to onIntent, whose return value is ignored.
        val body: @Composable () -> Unit = {
            SectionFilter(state?.filter ?: TransactionFilter.ALL) { onIntent(SetSelectedFilter(it)) }
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /** One chip per wallet transaction filter; a tap hands the chosen filter to [onSelect]. */
    @Composable
    fun SectionFilter(selected: TransactionFilter, onSelect: (TransactionFilter) -> Unit) {
        // horizontalScroll comes before padding, so the 16dp inset belongs to the scrolled content
        // and scrolls away with the first and last chip.
        Row(
            modifier = Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()).padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            // Chips appear in the enum's declaration order, and only the one equal to `selected`
            // is marked selected.
            TransactionFilter.values().forEach { filter ->
                // As wide as its label: a chip's label takes the room that its row leaves, and a scrolled row leaves none.
                SelectableChip(label = stringResource(filter.label), selected = selected == filter, onClick = { onSelect(filter) },
                    modifier = Modifier.width(androidx.compose.foundation.layout.IntrinsicSize.Max))
            }
        }
    }

    /** showHistoryItem as its restart lambda (ComposeActionLambda, case 0) calls it, with the Composer in hand. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun showHistoryItem(
        event: TrackedEvent, enabled: Boolean, onClick: (TrackedEvent) -> Unit, onIconClick: (TrackedEvent) -> Unit,
        modifier: Modifier, composer: androidx.compose.runtime.Composer, changed: Int,
    ) = app.ui.components2.composeIn(composer) {
        // The composable overload calls back with Any. Since it always passes this same event, the
        // casts back to TrackedEvent hold.
        showHistoryItem(event, enabled, { onClick(it as TrackedEvent) }, { onIconClick(it as TrackedEvent) }, modifier)
    }
}
