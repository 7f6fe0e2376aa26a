package app.giftcard.delete

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.remote.DeleteGiftCardFlow
import data.api.GiftCardApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

/**
 * The delete gift card dialog's model. Delete removes the saved card on the server and then
 * CONFIRMs; Cancel, and a delete that the server refuses or that cannot reach it, DISMISS.
 */
class DeleteGiftCardViewModel(private val api: GiftCardApi) : ViewModel() {

    private val _actions = MutableSharedFlow<UiEvent>(extraBufferCapacity = 1)

    /** The dialog's navigation: each event closes it. */
    val actions: Flow<UiEvent> = _actions

    fun dispatch(action: ActionComponent) {
        when (action) {
            ActionComponent.Cancel -> _actions.tryEmit(UiEvent.DISMISS)
            is ActionComponent.Delete -> viewModelScope.launch {
                val deleted = runCatching { flow { DeleteGiftCardFlow(api, action.id)(this) }.first() }.isSuccess
                _actions.emit(if (deleted) UiEvent.CONFIRM else UiEvent.DISMISS)
            }
        }
    }
}
