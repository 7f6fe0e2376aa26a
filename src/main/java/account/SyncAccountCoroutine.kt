package account

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The account screen's refresh, run in the view model's scope: the profile is loaded again. */
class SyncAccountCoroutine(private val viewModel: AccountViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = LoadUserProfileCoroutine(viewModel)()
}
