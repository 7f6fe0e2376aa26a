package app.notificationpreferences

import app.flow.asResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

/**
 * Saves the group and keys on the IO dispatcher and sets requestState to Saved on success; loading
 * is cleared after collection ends.
 */
suspend fun NotificationPreferencesViewModel.loadPreferencesLambda(group: String, keys: ArrayList<String>) {
    collectResult(
        preferencesRepository.updatePreferences(group, keys)
            .asResult()
            .flowOn(Dispatchers.IO),
        { mutableRequestState.value = SaveState.Saved },
        { handleError(it) }
    )
    mutableLoading.value = false
}
