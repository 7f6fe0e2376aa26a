/*
 * Saves the given preference keys for one group through the view model's repository, collecting on
 * the IO dispatcher, posting Saved on success and passing failures to handleError.
 */
package app.notificationpreferences

import app.flow.asResultFlow as asResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import preferences.ArgsPreferences

class LoadPreferencesLambda(
    private val viewModel: NotificationPreferencesViewModel2,
    private val group: String,
    private val keys: ArrayList<ArgsPreferences>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = with(viewModel) {
    collectState(
        preferencesRepository.updatePreferences(group, keys)
            .asResult()
            .flowOn(Dispatchers.IO),
        { mutableRequestState.value = SaveState.Saved },
        { handleError(it) }
    )
    // Runs only after collectState returns, so loading is cleared after success and after a
    // handled error alike.
    mutableLoading.value = false
}
}
