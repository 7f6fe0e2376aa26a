/*
 * Picker UI state: the gift card count, all entries and the current selection.
 */
package app.giftcards.picker

import mvi.UiState
import app.offer.model.OfferCardItem

data class UnusedGiftCardPickerState(
    val unusedCardCount: Int,
    val cards: List<OfferCardItem>,
    val selectedItem: OfferCardItem
) : UiState
