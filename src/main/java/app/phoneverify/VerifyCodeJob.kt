package app.phoneverify

/** Sends a complete code for checking; launched in the view model's scope by verifyCode. */
internal class VerifyCodeJob(
    private val viewModel: PhoneNumberVerifyViewModel,
    private val code: String
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    /** The form the view model launches: the completion argument is not used. */
    constructor(viewModel: PhoneNumberVerifyViewModel, code: String, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(viewModel, code)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.submitCode(code)
}
