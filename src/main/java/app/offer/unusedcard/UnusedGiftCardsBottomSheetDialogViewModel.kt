/*
 * Holds the state of the unused-gift-card sheet: the argument entity, the selected card id, the
 * number of available cards, and the LiveData sources the fragment observes. buildCardItems turns
 * the entity's available items into rows behind a leading add-card row. send records a clicked
 * card as the selection and republishes the rows. entity must be set before either call.
 */
package app.offer.unusedcard

import androidx.lifecycle.MutableLiveData
import app.auth4.AuthErrorHandler
import app.session.SessionViewModel
import app.unusedgiftcards.LoadCard
import com.velravik.data.features.marketplacenew.giftcard.entity.UnusedGiftCardDataEntity

class UnusedGiftCardsBottomSheetDialogViewModel( authErrorHandler: AuthErrorHandler) :
    SessionViewModel(authErrorHandler) {

    var entity: UnusedGiftCardDataEntity? = null
    var cardCount: Int = 0
    @JvmField
    var selectedCardId: String? = null

    val unsavedCountSource = MutableLiveData<Any?>()

    /**
     * The public names are aliases for the same MutableLiveData instances, so a write through
     * either name reaches the same observers.
     */
    val unsavedCount = unsavedCountSource
    @JvmField
    val cardItems = MutableLiveData<Any?>()
    val cardItemsLive = cardItems

    private val _sharedMutEvent = MutableLiveData<Any?>()

    /** The same source, under the name that ViewModelAction posts the sheet's actions by. */
    @JvmField
    val navigationEvent = _sharedMutEvent

    val navigation = _sharedMutEvent

    // The first entry is the "add card" row; it stays selected when no id is given.
    fun buildCardItems(selectedId: String?): ArrayList<UnusedCard> {
        val result = ArrayList<UnusedCard>()
        result.add(UnusedCard(isAddCard = true))
        val items = entity!!.items
        val cards = ArrayList<UnusedCard>()
        if (items != null) {
            for (item in items) {
                // Comparing with == true drops items whose isAvailable is false or null.
                if (item.isAvailable == true) {
                   val card = UnusedCard(
                       name = item.title ?: "",
                        type = item.type ?: "",
                        number = item.code ?: "",
                       currency = item.fiatCurrencyCode ?: "",
                        price = item.fiatAmount ?: "",
                        cardIdentifier = item.id ?: ""
                    )
                    cards.add(card)
                }
            }
        }
        // The count covers available cards only and excludes the add-card row.
        cardCount = cards.size
        result.addAll(cards)
        // Example: rows [add(""), a, b] with selectedId "b" leave only b checked. An id that
        // matches no row leaves every row unchecked. An empty-string id checks the add row and any
        // card whose id was null, because null ids are mapped to "".
        if (selectedId == null) {
            result[0].isChecked = true
        } else {
            for (card in result) {
                card.isChecked = card.cardIdentifier == selectedId
            }
        }
        return result

    }

    /** Selects the clicked card and rebuilds the rows so that only it is checked. */
    fun send(action: LoadCard) {
        selectedCardId = action.card.cardIdentifier
        // Each call builds fresh UnusedCard objects, so the rows from the previous list are never
        // changed.
        cardItems.value = buildCardItems(selectedCardId)
    }
}
