package password

import createpassword.CreateNewPasswordViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * The change-password tap launched by DeferredAction kind 23 once the password and its
 * confirmation are both filled in: sends the new password through the view model.
 */
class CreatePasswordTask(
    val viewModel: CreateNewPasswordViewModel,
) : suspend (CoroutineScope) -> Unit {

    /** The form DeferredAction launches: the completion argument is not used. */
    constructor(viewModel: CreateNewPasswordViewModel, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = viewModel.onClickChangePassword()
}
