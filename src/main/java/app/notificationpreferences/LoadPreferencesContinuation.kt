package app.notificationpreferences

import app.result.asResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

// Loads the notification preferences on the IO dispatcher and hides the loading state afterwards.
suspend fun NotificationSettingsViewModel.fetchPreferences() {
    val repository = getNotificationPreferencesUseCase.repository
    val preferences = repository.getNotificationPreferences()
        .asResult()
        .flowOn(Dispatchers.IO)
    collectResult(
        preferences,
        { onPreferencesLoaded(it) },
        { onPreferencesError(it) }
    )
    // Cleared only once collectResult has returned.
    loading.value = false
}
