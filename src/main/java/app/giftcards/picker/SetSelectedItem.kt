/*
 * Intent that replaces the view model's current selection with the given item.
 */
package app.giftcards.picker

import app.offer.model.OfferCardItem

data class SetSelectedItem(val item: OfferCardItem) : UnusedGiftCardPickerIntent
