package twofactor

import kotlinx.coroutines.CoroutineScope

/**
 * Launched by DeferredAction kind 5 on the 2FA method screen: reports the setup's outcome
 * (true: confirmed) to the view model, which reloads the methods when it was confirmed.
 */
class SetupTwoFactorTask(
    val viewModel: Setup2FAViewModel,
    val confirmed: Boolean,
) : suspend (CoroutineScope) -> Unit {

    /** The form DeferredAction launches: the completion argument is not used. */
    constructor(viewModel: Setup2FAViewModel, confirmed: Boolean, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(viewModel, confirmed)

    override suspend fun invoke(scope: CoroutineScope) = viewModel.onTwoFactorCodeResult(confirmed)
}
