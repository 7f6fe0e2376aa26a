package app.notificationpreferences

import app.flow.asResult
import app.notifications.NotificationPreferencesDomainModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

// Loads the notification preferences on the IO dispatcher and hides the loading state afterwards.
suspend fun NotificationPreferencesViewModel2.fetchPreferences() {
    val repository = fetchPreferencesUseCase
    val preferences = repository()
        .asResult()
        .flowOn(Dispatchers.IO)
    collectState(
        preferences,
        { onPreferencesLoaded(it as NotificationPreferencesDomainModel) },
        { handleError(it) }
    )
    // Cleared only once collectState has returned.
    mutableLoading.value = false
}
