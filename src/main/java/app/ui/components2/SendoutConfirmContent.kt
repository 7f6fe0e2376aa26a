package app.ui.components2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.offer.model.GiftCard
import app.offer.model.OfferCardItem
import app.screens.cards.SelectedCardItem
import app.screens.tabs.PagerScreenState
import com.velravik.wallet.R

/**
 * One page of the unused gift card picker: the entry at [page] (a card with its code), which a tap
 * selects, and the button that sends it once it is the selected one.
 */
@Composable
fun SendoutConfirmContent(
    page: Int,
    selectedItem: SelectedCardItem,
    onItemClick: (OfferCardItem) -> Unit,
    state: PagerScreenState,
    onSendClick: (OfferCardItem) -> Unit,
) {
    val item = state.cards[page]
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        Row(Modifier.fillMaxWidth().clickable { onItemClick(item) }, verticalAlignment = Alignment.CenterVertically) {
            RadioButton(selected = item == selectedItem, onClick = { onItemClick(item) })
            Column {
                Text(cardLabel(item))
                if (item is GiftCard) Text(item.card.number)
            }
        }
        Button({ onSendClick(item) }, Modifier.fillMaxWidth().padding(top = 16.dp), enabled = item == selectedItem) {
            Text(stringResource(R.string.unused_gift_card_picker_send))
        }
    }
}

/** A gift card's name, amount and currency, or the add-new entry's text. */
@Composable
private fun cardLabel(item: OfferCardItem): String =
    if (item is GiftCard) "${item.card.name} ${item.card.price} ${item.card.currency}"
    else stringResource(R.string.unused_gift_card_picker_add_new)
