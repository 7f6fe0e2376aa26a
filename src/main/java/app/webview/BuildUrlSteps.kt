package app.webview

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The load step of a built url: loads [url] with the token that the sign-in check hands on. */
class LoadUrlWithAuth(
    private val owner: WebViewModel,
    private val url: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (String?) -> Unit {
    override suspend fun invoke(token: String?) = WebViewModel.loadUrlWithAuth(owner, url, token)
}

/** The sign-in check of a built url, run in the view model's scope before [loadHandler]. */
class CheckJwtThenLoad(
    private val owner: WebViewModel,
    private val loadHandler: suspend (String?) -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = WebViewModel.checkJwtThenLoad(owner, loadHandler)
}
