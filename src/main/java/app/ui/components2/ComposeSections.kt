/*
 * Builds the onboarding flow. OnboardingScreen owns a PagerState sized from state.pages and
 * reports each settled page through onEvent. It stacks a step indicator, a pager that draws one
 * OnboardingPage per item, and a ToggleSection whose button either scrolls to the next page or
 * sends ClosedPagerEvent. The file also holds a plain channel factory.
 */
@file:JvmName("ComposeSections")

package app.ui.components2

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import app.R
import theme.LocalAppColors
import app.paging.PagerEvent as OnboardingEvent
import app.paging.PageChangedEvent
import app.paging.ClosedPagerEvent
import app.paging.OnboardingPagerState
import app.paging.PageItem
import app.style.ButtonIdMap.styles as AppFontFamily
import app.style.SharedInstances.sharedInstance as AppPlatformTextStyle

/**
 * Creates a channel with the given capacity and buffer overflow behaviour.
 * @param capacity Channel buffer capacity.
 * @param onBufferOverflow Behavior when buffer overflows.
 */
fun <E> createChannel(
    capacity: Int = Channel.RENDEZVOUS,
    onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND
): Channel<E> = Channel(capacity = capacity, onBufferOverflow = onBufferOverflow)

/**
 * Bottom button block. When enabled is true it shows a single "next" button. Otherwise it shows
 * "enable" plus a "decline" text button below it. Both labels of the first button call the same
 * onEnable.
 */
@Composable
fun ToggleSection(
    enabled: Boolean,
    onEnable: () -> Unit,
    onDecline: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Needed to turn the measured pixel height back into dp for defaultMinSize.
    val density = LocalDensity.current
    // Last measured height, used as the minimum so the section does not shrink
    val measuredHeight = remember { mutableIntStateOf(0) }
    // The reported size is never below the minimum just set, so the stored height only grows. For
    // example, if the box measures 300 px with the decline button and the button then goes away,
    // the box stays 300 px tall instead of jumping.
    Box(
        modifier
            .defaultMinSize(minHeight = with(density) { measuredHeight.intValue.toDp() })
            .onSizeChanged { measuredHeight.intValue = it.height }
    ) {
        // Bottom alignment keeps the buttons anchored at the bottom of the retained height.
        // animateContentSize animates the column when the decline button appears or disappears.
        Column(
            Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 34.dp)
                .animateContentSize()
        ) {
            OutlinedTextButton(
                stringResource(
                    if (enabled) {
                        R.string.action_next
                    } else R.string.action_enable
                ),
                onEnable,
                Modifier.fillMaxWidth(),
                colors = ButtonDefaults.outlinedButtonColors(contentColor = LocalAppColors.current.content.primary)
            )
            // The decline button exists only in the non-enabled state, which is the case the
            // height retention above smooths over.
            if (!enabled) {
                LabeledButton(
                    stringResource(R.string.action_decline),
                    onDecline,
                    Modifier
                        .padding(top = 24.dp)
                        .align(Alignment.CenterHorizontally),
                    TextStyle(
                        color = LocalAppColors.current.content.primary,
                        fontSize = 15.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = AppFontFamily,
                        lineHeight = 24.sp,
                        platformStyle = AppPlatformTextStyle
                    )
                )
            }
        }
    }
}

/**
 * Pages come from state.pages. User actions are turned into OnboardingEvent values passed to
 * onEvent; the screen itself never changes state.
 */
@Composable
fun OnboardingScreen(state: OnboardingPagerState, onEvent: (OnboardingEvent) -> Unit) {
    // The scope is tied to this composition and is used to run the suspending page scroll from a
    // click callback.
    val scope = rememberCoroutineScope()
    // The page count lambda is read from the current state.pages, so the pager follows changes in
    // the list length.
    val pagerState = rememberPagerState { state.pages.size }
    // snapshotFlow emits the current page at start and then each distinct change, so PageChangedEvent(0)
    // is sent before any user input.
    LaunchedEffect(pagerState) {
        snapshotFlow { pagerState.currentPage }.collect { onEvent(PageChangedEvent(it)) }
    }
    Column(
        Modifier
            .background(LocalAppColors.current.background.primary, RectangleShape)
            .fillMaxSize()
            .statusBarsPadding()
            .navigationBarsPadding()
    ) {
        // Passes a 1-based step, so page index 0 of 3 is shown as step 1 of 3.
        StepIndicator(
            pagerState.pageCount,
            pagerState.currentPage + 1,
            Modifier.padding(start = 16.dp, top = 24.dp, end = 16.dp),
            false
        )
        OnboardingPager(
            pagerState,
            state.pages,
            Modifier
                .padding(top = 16.dp, bottom = 6.dp)
                .weight(1f)
        )
        // On every page but the last the section shows "next". On the last it shows "enable" and
        // "decline". The click handler checks pagerState, not state.isLastPage. With 3 pages, a
        // click on index 1 scrolls to index 2, while a click on index 2 sends ClosedPagerEvent.
        ToggleSection(
            !state.isLastPage,
            onEnable = {
                if (pagerState.currentPage < pagerState.pageCount - 1) {
                    // animateScrollToPage suspends until the animation ends, so it must run in a
                    // coroutine rather than inside the click lambda.
                    scope.launch { pagerState.animateScrollToPage(pagerState.currentPage + 1) }
                } else {
                    onEvent(ClosedPagerEvent.INSTANCE)
                }
            },
            onDecline = { onEvent(ClosedPagerEvent.INSTANCE) }
        )
    }
}

/**
 * Spacer, image and spacer share the height left after the text column in a 1:4:1 ratio. The image
 * is at most 80% of the width and kept square, so the tighter of the two limits sets its size.
 */
@Composable
fun OnboardingPage(page: PageItem, modifier: Modifier = Modifier) {
    Column(
        modifier.padding(horizontal = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(Modifier.weight(1f))
        Image(
            painter = painterResource(page.image),
            contentDescription = null,
            modifier = Modifier
                .weight(4f)
                .fillMaxWidth(0.8f)
                .aspectRatio(1f)
        )
        Spacer(Modifier.weight(1f))
        Column(
            Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Center
        ) {
            // Read once so both texts use the same theme colors.
            val colors = LocalAppColors.current
            Text(
                text = stringResource(page.title),
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Start,
                style = TextStyle(
                    color = colors.content.primary,
                    fontSize = 28.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = AppFontFamily,
                    lineHeight = 32.sp,
                    platformStyle = AppPlatformTextStyle
                )
            )
            // The copy swaps only the color, so the subtitle differs from the title in size,
            // weight and color, not in font family or platform style.
            Text(
                text = stringResource(page.subtitle),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 12.dp),
                textAlign = TextAlign.Start,
                style = TextStyle(
                    color = colors.content.primary,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = AppFontFamily,
                    lineHeight = 20.sp,
                    platformStyle = AppPlatformTextStyle
                ).copy(color = colors.content.secondary)
            )
        }
    }
}

/** The onboarding page under the name that the pager's item lambda (ItemRenderer) calls; a null modifier is the plain one. */
@Composable
fun InfoHeader(page: PageItem, modifier: Modifier?) = OnboardingPage(page, modifier ?: Modifier)

/**
 * Each page index indexes pages directly. The pager's count must therefore not exceed pages.size,
 * which holds when the PagerState was sized from the same list, as OnboardingScreen does.
 */
@Composable
fun OnboardingPager(pagerState: PagerState, pages: List<PageItem>, modifier: Modifier) {
    HorizontalPager(state = pagerState, modifier = modifier) { page ->
        OnboardingPage(pages[page])
    }
}
