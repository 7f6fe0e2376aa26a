/*
 * Routes view model effects: a selected gift card's id goes to the fragment's navigator, and every
 * other effect dismisses the dialog.
 */
package app.giftcards.picker

class UnusedGiftCardSendIntentEffect(private val fragment: UnusedGiftCardPickerFragment) {

    suspend fun run() {
        fragment.viewModel.handleAction { effect ->
            when (effect) {
                is GiftCardSelected -> {
                    fragment.navigator.invoke(effect.cardId)
                }
                else -> {
                    fragment.dismiss()
                }
            }
        }
    }
}
