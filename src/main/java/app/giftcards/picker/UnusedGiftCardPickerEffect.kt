package app.giftcards.picker

import mvi.MviEffect

/** What the unused gift card picker's view model sends out once; any other than GiftCardSelected dismisses it. */
interface UnusedGiftCardPickerEffect : MviEffect

/** The picker's effects without a card: closing it (SettingsFooter) and sending the add-new entry (SimpleFooter). */
enum class FooterEffect : UnusedGiftCardPickerEffect { SettingsFooter, SimpleFooter }
