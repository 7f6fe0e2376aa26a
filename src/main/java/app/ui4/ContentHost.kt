package app.ui4

import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import app.giftcards.picker.CloseScreenIntent
import app.giftcards.picker.SetSelectedItem
import app.giftcards.picker.UnusedGiftCardPickerIntent
import app.giftcards.picker.UnusedGiftCardPickerState
import app.giftcards.picker.UnusedGiftCardSendIntent
import app.ui.components.AppScaffold
import bj.CollectUnusedGiftCardsEffect
import bj.UnusedGiftCardPickerContent
import com.velravik.wallet.R

/**
 * The unused gift card picker's screen: its title with the number of unused cards, the close action,
 * and the pager content (bj.UnusedGiftCardPickerContent): a page per entry (the
 * add-new entry and each card), tabs over them when there is more than one, a tap that selects the
 * page's entry and the button that sends the selected one.
 */
@Composable
fun ContentHost(state: UnusedGiftCardPickerState, sendIntent: (UnusedGiftCardPickerIntent) -> Unit) {
    AppScaffold(
        title = stringResource(R.string.unused_gift_card_picker_title, state.unusedCardCount),
        action = { TextButton(onClick = { sendIntent(CloseScreenIntent) }) { Text(stringResource(R.string.close)) } },
        showAction = true,
    ) {
        val listState = rememberPagerState { state.cards.size }
        val itemCount = remember { mutableIntStateOf(0) }
        val loadingInProgress = remember { mutableStateOf(false) }
        // The page swiped to marks its tab; a tapped tab moves the pager to its page, while which the
        // pages passed on the way leave the tab as it is.
        LaunchedEffect(listState) { CollectUnusedGiftCardsEffect(listState, state.cards, loadingInProgress, itemCount).run() }
        LaunchedEffect(itemCount.intValue) {
            if (listState.currentPage != itemCount.intValue) {
                loadingInProgress.value = true
                listState.animateScrollToPage(itemCount.intValue)
                loadingInProgress.value = false
            }
        }
        UnusedGiftCardPickerContent(
            state, state.cards, listState, itemCount, state.selectedItem,
            { sendIntent(SetSelectedItem(it)) }, { sendIntent(UnusedGiftCardSendIntent) },
        )
    }
}
