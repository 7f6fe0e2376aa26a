package app.screens.tabs

import app.giftcards.picker.UnusedGiftCardPickerState

/** The unused gift card picker's state, under the name that its pager content (bj.UnusedGiftCardPickerContent) takes it by. */
typealias PagerScreenState = UnusedGiftCardPickerState
