package screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.collect.PageChanged
import app.collect.PagingDirectionEvent
import app.collect.TradeOnboardingState
import com.velravik.wallet.R
import mvi.MviAction

/**
 * The trade onboarding pages, swiped or stepped through: each swipe reports PageChanged, Next
 * steps forward (finishing on the last page) and Skip finishes at once.
 */
@Composable
fun TradeOnboardingScreen(onboarding: TradeOnboardingState, sendIntent: (MviAction) -> Unit) {
    val pagerState = rememberPagerState(onboarding.currentIndex) { onboarding.pages.size }
    LaunchedEffect(onboarding.currentIndex) {
        if (pagerState.currentPage != onboarding.currentIndex) pagerState.animateScrollToPage(onboarding.currentIndex)
    }
    LaunchedEffect(pagerState.settledPage) {
        if (pagerState.settledPage != onboarding.currentIndex) sendIntent(PageChanged(pagerState.settledPage))
    }
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        HorizontalPager(pagerState, Modifier.weight(1f)) { index ->
            val page = onboarding.pages[index]
            Column(Modifier.fillMaxSize(), Arrangement.Center, Alignment.CenterHorizontally) {
                Image(painterResource(if (onboarding.isBuyer) page.buyerImageRes else page.sellerImageRes), null)
                Text(stringResource(page.buyerTitleRes), Modifier.padding(top = 24.dp))
                Text(stringResource(page.sellerTitleRes), Modifier.padding(top = 8.dp))
            }
        }
        Row(Modifier.fillMaxWidth(), Arrangement.SpaceBetween) {
            TextButton({ sendIntent(PagingDirectionEvent.backward) }, colors = ButtonDefaults.textButtonColors(contentColor = MaterialTheme.colorScheme.onBackground)) { Text(stringResource(R.string.trade_onboarding_skip)) }
            Button({ sendIntent(PagingDirectionEvent.forward) }) { Text(stringResource(R.string.action_next)) }
        }
    }
}
