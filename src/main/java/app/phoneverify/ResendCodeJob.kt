package app.phoneverify

/** Asks for a new code to be sent to the phone number; launched by the resend button. */
internal class ResendCodeJob(
    private val viewModel: PhoneNumberVerifyViewModel
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    /** The form the screen launches: the completion argument is not used. */
    constructor(viewModel: PhoneNumberVerifyViewModel, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.progress()
}
