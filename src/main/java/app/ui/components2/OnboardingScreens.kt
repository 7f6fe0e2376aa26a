@file:JvmMultifileClass
@file:JvmName("ContentScreens")

package app.ui.components2

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.paging.ClosedPagerEvent
import app.paging.OnboardingPagerState
import app.paging.PageChangedEvent
import app.paging.PageItem
import app.paging.PagerEvent
import com.velravik.wallet.R
import kotlinx.coroutines.launch

/**
 * The onboarding walk-through: one page per item, each page change reported; the button moves to
 * the next page, and on the last page it closes the walk-through.
 */
@Composable
fun OnboardingPager(state: OnboardingPagerState, onAction: (PagerEvent) -> Unit) {
    val pagerState = rememberPagerState { state.pages.size }
    val scope = rememberCoroutineScope()
    LaunchedEffect(pagerState) {
        snapshotFlow { pagerState.currentPage }.collect { onAction(PageChangedEvent(it)) }
    }
    Column(Modifier.fillMaxSize()) {
        HorizontalPager(pagerState, Modifier.weight(1f)) { index ->
            OnboardingPageItem(state.pages[index], Modifier.fillMaxSize())
        }
        PrimaryTextButton(
            stringResource(R.string.continue_),
            onClick = {
                if (state.isLastPage) onAction(ClosedPagerEvent.INSTANCE)
                else scope.launch { pagerState.animateScrollToPage(pagerState.currentPage + 1) }
            },
            modifier = Modifier.fillMaxWidth().padding(16.dp),
        )
    }
}

/** One onboarding page: its picture, title and subtitle (ContentScreens.OnboardingPage for Java). */
@Composable
@JvmName("OnboardingPage")
fun OnboardingPageItem(page: PageItem, modifier: Modifier) {
    Column(modifier.padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Image(painterResource(page.image), contentDescription = null, modifier = Modifier.weight(1f))
        Text(stringResource(page.title), style = MaterialTheme.typography.headlineSmall)
        Text(stringResource(page.subtitle), modifier = Modifier.padding(top = 8.dp))
    }
}
