package app.upload.events

import app.errorstate.Idle
import app.errorstate.ErrorState
import app.errorstate.Progress
import app.errorstate.UploadState as TransferState

/**
 * Each transfer state posts one value: Idle ends the upload, Progress updates loading, ErrorState
 * goes to handleUploadError.
 */
internal fun VideoVerificationViewModel.observeState(fileName: String, collectedState: TransferState) {
    when(collectedState) {
        Idle.INSTANCE -> {
            // A finished transfer while offline is not reported as a success
            if (!networkStatus.isConnected()) {
                viewState.postValue(UploadStatus.CANCELLED)
            } else {
                viewState.postValue(SuccessUploadEvent(fileName))
            }
        }
        is Progress -> loadingEvents.postValue((collectedState).progressValue)
        is ErrorState -> handleUploadError(collectedState.error)
    }
}
