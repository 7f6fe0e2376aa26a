/*
 * Lays out the picker screen as a column. An optional tab list sits on top and is shown only when
 * state.showTabs is true, followed by a full-size horizontal pager. The tab list reads its current
 * item from itemCount, and selecting a tab writes the index back into itemCount. Each pager page
 * renders SendoutConfirmContent with the page number, the selection and the click callbacks.
 */
package bj

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.components2.SendoutConfirmContent
import app.components.SendoutLimitsList
import app.offer.model.OfferCardItem
import app.screens.cards.SelectedCardItem
import app.screens.tabs.PagerScreenState

@Composable
fun UnusedGiftCardPickerContent(
    state: PagerScreenState,
    itemList: List<OfferCardItem>,
    listState: PagerState,
    itemCount: MutableIntState,
    selectedItem: SelectedCardItem,
    onItemClick: (OfferCardItem) -> Unit,
    onSendClick: (OfferCardItem) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        if (state.showTabs) {
            SendoutLimitsList(
                modifier = Modifier.padding(horizontal = 16.dp),
                itemCount = itemCount.intValue,
                itemList = itemList,
                onItemSelected = { index -> itemCount.intValue = index }
            )
        }

        // Inside the Column, fillMaxSize takes the height left after the tab list.
        HorizontalPager(state = listState, modifier = Modifier.fillMaxSize()) { page ->
            SendoutConfirmContent(page, selectedItem, onItemClick, state, onSendClick)
        }
    }
}
