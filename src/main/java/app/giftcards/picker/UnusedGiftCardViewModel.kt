/*
 * Builds the picker's entry list from the loaded data and tracks which entry is selected. A fixed
 * base state holds the list and its gift card count. selectionFlow is mapped onto copies of that
 * state and exposed as stateFlow. reduce handles intents: SetSelectedItem updates the selection,
 * CloseScreenIntent emits a footer effect, and UnusedGiftCardSendIntent turns the current
 * selection into an effect for the fragment.
 */
package app.giftcards.picker

import app.auth4.AuthErrorHandler
import errors.ErrorHandler
import mvi.MviAction as Intent
import app.session.BaseFlowHolder
import app.offer.model.AllFeedbackFilter
import app.offer.model.GiftCard
import app.offer.model.OfferCardItem
import app.offer.model.UnusedGiftCard
import com.velravik.data.features.marketplacenew.giftcard.entity.UnusedGiftCardDataEntity
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map

class UnusedGiftCardViewModel(
    initialData: UnusedGiftCardDataEntity,
    errorHandler: ErrorHandler,
    authErrorHandler: AuthErrorHandler
) : BaseFlowHolder<UnusedGiftCardPickerState, Intent, UnusedGiftCardPickerEffect>(authErrorHandler, errorHandler) {

    /**
     * The default entry always comes first. Only items whose isAvailable is exactly true are kept,
     * so null and false are dropped, and missing fields become empty strings. For example, items
     * flagged true, null and false yield a two-entry list.
     */
    private val itemList: List<OfferCardItem> = buildList {
        add(AllFeedbackFilter.INSTANCE)
        initialData.items.orEmpty().forEach { item ->
            if (item.isAvailable == true) {
                add(
                    GiftCard(
                        UnusedGiftCard(
                            id = item.id.orEmpty(),
                            number = item.code.orEmpty(),
                            name = item.title.orEmpty(),
                            price = item.fiatAmount.orEmpty(),
                            currency = item.fiatCurrencyCode.orEmpty(),
                            type = item.type.orEmpty()
                        )
                    )
                )
            }
        }
    }

    // Only the gift cards are counted, not the leading default entry.
    private val config = UnusedGiftCardPickerState(
        unusedCardCount = itemList.count { it is GiftCard },
        cards = itemList,
        selectedItem = AllFeedbackFilter.INSTANCE
    )

    /**
     * Starts on the default entry, matching config's selectedItem.
     */
    val selectionFlow: MutableStateFlow<OfferCardItem> = MutableStateFlow(AllFeedbackFilter.INSTANCE)

    val stateFlow: StateFlow<UnusedGiftCardPickerState> = selectionFlow
        .map { item -> config.copy(selectedItem = item) }
        .toStateFlow(this)

    override fun getConfig(): UnusedGiftCardPickerState = config

    override suspend fun reduce(action: Intent) {
        // The cast throws ClassCastException for any action that is not an
        // UnusedGiftCardPickerIntent.
        when (val pickerIntent = action as UnusedGiftCardPickerIntent) {
            CloseScreenIntent -> handleEffect(FooterEffect.SettingsFooter)
            is SetSelectedItem -> {
                selectionFlow.value = pickerIntent.item
            }
            is UnusedGiftCardSendIntent -> {
                val selectedItem = stateFlow.value.selectedItem
                // A gift card emits its id, the default entry emits SimpleFooter, and any other
                // item type emits nothing.
                when (selectedItem) {
                    is GiftCard -> handleEffect(
                        GiftCardSelected(selectedItem.card.id)
                    )
                    is AllFeedbackFilter -> handleEffect(FooterEffect.SimpleFooter)
                }
            }
        }
    }
}
