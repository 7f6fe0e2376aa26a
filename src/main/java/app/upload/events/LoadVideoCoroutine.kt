package app.upload.events

/**
 * Routes every transfer state from analytics to observeState for this fileName.
 */
internal suspend fun VideoVerificationViewModel.loadVideo(fileName: String) {
    collectState(analytics.transferState, { collectedState ->
        observeState(fileName, collectedState)
    }, this::handleError)
}
