package app.giftcard.delete

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.flow.catchErrors
import app.remote.DeleteGiftCardFlow
import com.velravik.data.exceptions.VelravikException
import data.api.GiftCardApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

/**
 * The delete gift card dialog's model. Delete removes the saved card on the server and then
 * CONFIRMs; Cancel, and a delete that the server refuses (its [refusal] kept) or that cannot reach it, DISMISS.
 */
class DeleteGiftCardViewModel(private val api: GiftCardApi) : ViewModel() {

    private val _actions = MutableSharedFlow<UiEvent>(extraBufferCapacity = 1)

    /** The dialog's navigation: each event closes it. */
    val actions: Flow<UiEvent> = _actions

    /** The text of the server's refusal of the last delete, or null. */
    var refusal: String? = null

    fun dispatch(action: ActionComponent) {
        when (action) {
            ActionComponent.Cancel -> _actions.tryEmit(UiEvent.DISMISS)
            is ActionComponent.Delete -> viewModelScope.launch {
                val deleted = runCatching { flow { DeleteGiftCardFlow(api, action.id)(this) }.catchErrors().first() }
                // The server's refusal (such as a card in use in a trade) is shown as it words it.
                refusal = (deleted.exceptionOrNull() as? VelravikException)?.message
                _actions.emit(if (deleted.isSuccess) UiEvent.CONFIRM else UiEvent.DISMISS)
            }
        }
    }
}
