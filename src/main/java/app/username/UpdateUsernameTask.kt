package app.username

import kotlinx.coroutines.CoroutineScope

/**
 * The username screen's save, as DeferredAction launches it once the name passed its checks:
 * sends [username] through the view model (updateUsername).
 */
class UpdateUsernameRequest(
    private val viewModel: UsernameViewModel,
    private val username: String,
) : suspend (CoroutineScope) -> Unit {

    /** The form DeferredAction launches: the completion argument is not used. */
    constructor(viewModel: UsernameViewModel, username: String, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(viewModel, username)

    override suspend fun invoke(scope: CoroutineScope) = viewModel.updateUsername(username)
}
