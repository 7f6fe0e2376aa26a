/*
 * Passes the states collected from analytics.progressChannel to observeState under one file name,
 * and sends collection errors to handleUploadError. LoadVideoCoroutine exposes this as a suspend
 * function of a scope.
 */
package app.upload.events

internal suspend fun VideoVerificationViewModel.loadVideo(fileName: String) {
    collectState(analytics.progressChannel, { collectedState ->
        observeState(fileName, collectedState as app.errorstate.UploadState)
    }, { handleUploadError(it) })
}

/** The loader as HandleResultCoroutine launches it. */
class LoadVideoCoroutine(
    private val viewModel: VideoVerificationViewModel,
    private val fileName: String,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The scope argument goes unused, and loading always runs through loadVideo.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.loadVideo(fileName)
}
