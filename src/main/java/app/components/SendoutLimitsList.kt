package app.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.offer.model.OfferCardItem
import app.ui.components2.SendoutConfirmContent

/**
 * The unused gift card picker's tabs, one per entry and [itemCount] the one shown, a tap handing on
 * its index: the first commit's SendoutConfirmContent.SendoutLimitsList, under the name and the
 * named arguments that the picker's content calls it by.
 */
@Composable
fun SendoutLimitsList(modifier: Modifier, itemCount: Int, itemList: List<OfferCardItem>, onItemSelected: (Int) -> Unit) =
    SendoutConfirmContent.SendoutLimitsList(modifier, itemCount, itemList, onItemSelected, currentComposer, 0)
