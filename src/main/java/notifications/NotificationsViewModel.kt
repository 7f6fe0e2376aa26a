package notifications

import androidx.annotation.StringRes
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velravik.wallet.R
import com.velravik.wallet.feature.notifications.NotificationData
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import app.source.ProviderSource
import com.velravik.data.features.notifications.entities.MarkAsReadRequestEntity

/**
 * The notifications screen: loads the account's notifications, reloads them on refresh and marks
 * one as read when it is tapped.
 */
class NotificationsViewModel(private val api: ProviderSource) : ViewModel() {

    sealed class Action {
        object OnNavigateUpClicked : Action()
        object OnRefresh : Action()
        data class OnNotificationClicked(val notification: NotificationData) : Action()
    }

    sealed class ViewEffect {
        data class ShowToastMessage(val message: String) : ViewEffect()
        data class ShowToastMessageRes(@StringRes val messageRes: Int) : ViewEffect()
    }

    sealed class Navigation {
        object NavigateUp : Navigation()
        /** The change-PIN host; it takes no arguments, so its bundle is empty. */
        data class NavigateToPin(val args: PinArgs = PinArgs()) : Navigation()
    }

    class PinArgs {
        fun toBundle(): android.os.Bundle = android.os.Bundle()
    }

    val notificationDataList = MutableLiveData<List<NotificationData>>()
    val loading = MutableLiveData(false)
    val viewEffect = MutableSharedFlow<ViewEffect>(extraBufferCapacity = 1)
    val navigation = MutableSharedFlow<Navigation>(extraBufferCapacity = 1)

    init {
        load()
    }

    fun emitAction(action: Action) {
        when (action) {
            Action.OnNavigateUpClicked -> navigation.tryEmit(Navigation.NavigateUp)
            Action.OnRefresh -> load()
            is Action.OnNotificationClicked -> markAsRead(action.notification)
        }
    }

    private fun load() {
        viewModelScope.launch {
            loading.value = true
            try {
                notificationDataList.value = fetch()
            } catch (e: Exception) {
                showError(e)
            } finally {
                loading.value = false
            }
        }
    }

    private fun markAsRead(notification: NotificationData) {
        viewModelScope.launch {
            try {
                api.markAsRead(MarkAsReadRequestEntity(listOf(notification.id)))
                notificationDataList.value = fetch()
            } catch (e: Exception) {
                showError(e)
            }
        }
    }

    /** The first page of all notifications, as the screen's rows. */
    private suspend fun fetch(): List<NotificationData> =
        api.getNotifications(page = 1, onlyUnread = 0).data?.items.orEmpty().mapNotNull { item ->
            val id = item.id ?: return@mapNotNull null
            NotificationData(id, item.type.orEmpty(), item.message.orEmpty(), item.createdAt ?: 0L, item.data)
        }

    private fun showError(e: Exception) {
        val message = e.message
        viewEffect.tryEmit(
            if (message.isNullOrBlank()) ViewEffect.ShowToastMessageRes(R.string.something_went_wrong)
            else ViewEffect.ShowToastMessage(message)
        )
    }
}
