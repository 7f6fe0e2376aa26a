/*
 * Effect carrying a chosen gift card's id for the fragment's navigator.
 */
package app.giftcards.picker

data class GiftCardSelected(val cardId: String) : UnusedGiftCardPickerEffect
