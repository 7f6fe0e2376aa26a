package app.giftcards.picker

/**
 * Any effect that is not a card selection dismisses the picker.
 */
class UnusedGiftCardSendIntentEffect(private val fragment: UnusedGiftCardPickerFragment) {

    suspend fun run() {
        fragment.viewModel.collectEffects { effect ->
            when (effect) {
                is GiftCardSelected -> {
                    fragment.navigator.handleAction(effect.cardId)
                }
                else -> {
                    fragment.dismiss()
                }
            }
        }
    }
}
