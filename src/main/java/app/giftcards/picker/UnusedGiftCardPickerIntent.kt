package app.giftcards.picker

import mvi.MviAction

/** What the unused gift card picker hands its view model. */
interface UnusedGiftCardPickerIntent : MviAction

/** Closes the picker. */
object CloseScreenIntent : UnusedGiftCardPickerIntent

/** Sends the selected entry: a gift card, or the add-new entry. */
object UnusedGiftCardSendIntent : UnusedGiftCardPickerIntent
