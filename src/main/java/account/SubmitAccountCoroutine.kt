package account

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The fingerprint login switch's step once enrolment is not missing, run in the view model's
 * scope: enabling or disabling is offered as the stored session allows.
 */
class SubmitAccountCoroutine(private val viewModel: AccountViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = FingerprintStateCoroutine(viewModel)()
}
