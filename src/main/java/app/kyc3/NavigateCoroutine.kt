package app.kyc3

/**
 * Suspends while collecting resolutionEvents, handing each to the view model; returns only if that
 * flow completes.
 */
internal suspend fun navigateCoroutine(viewModel: KycRejectionDialogViewModel) {
    viewModel.repository.resolutionEvents.collect { event ->
        viewModel.onResolutionEvent(event)
    }
}
