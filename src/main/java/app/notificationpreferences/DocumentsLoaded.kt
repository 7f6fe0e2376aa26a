package app.notificationpreferences

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Loads the preferences again, so that after a failed request the list shows what the server
 * holds rather than the local edit. ErrorRecoveryCoroutine launches it before it reports the error.
 */
class DocumentsLoaded(
    private val viewModel: NotificationPreferencesViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadPreferences()
}
