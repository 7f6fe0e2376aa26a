package app.ui4

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.giftcards.picker.CloseScreenIntent
import app.giftcards.picker.SetSelectedItem
import app.giftcards.picker.UnusedGiftCardPickerIntent
import app.giftcards.picker.UnusedGiftCardPickerState
import app.giftcards.picker.UnusedGiftCardSendIntent
import app.offer.model.GiftCard
import app.ui.components.AppScaffold
import com.velravik.wallet.R

/**
 * The unused gift card picker: the cards to choose from, the add-new entry among them, the one
 * chosen marked, and a button that sends the choice; the top action closes the screen.
 */
@Composable
fun ContentHost(state: UnusedGiftCardPickerState, sendIntent: (UnusedGiftCardPickerIntent) -> Unit) {
    AppScaffold(
        title = stringResource(R.string.unused_gift_card_picker_title, state.unusedCardCount),
        action = { TextButton(onClick = { sendIntent(CloseScreenIntent) }) { Text(stringResource(R.string.close)) } },
        showAction = true,
    ) {
        Column(Modifier.fillMaxSize()) {
            LazyColumn(Modifier.weight(1f)) {
                items(state.cards) { item ->
                    Row(
                        Modifier.fillMaxWidth().clickable { sendIntent(SetSelectedItem(item)) }.padding(horizontal = 16.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        RadioButton(selected = item == state.selectedItem, onClick = { sendIntent(SetSelectedItem(item)) })
                        Text(
                            if (item is GiftCard) "${item.card.name} ${item.card.price} ${item.card.currency}"
                            else stringResource(R.string.unused_gift_card_picker_add_new)
                        )
                    }
                }
            }
            Button(onClick = { sendIntent(UnusedGiftCardSendIntent) }, Modifier.fillMaxWidth().padding(16.dp)) {
                Text(stringResource(R.string.unused_gift_card_picker_send))
            }
        }
    }
}
