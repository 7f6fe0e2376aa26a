package app.verification.video2

import coroutines.CoroutineDispatchers
import flow.runOn
import state.wrapInStates
import viewmodel.collectState

class UploadVideoCoroutine(
    private val viewModel: VideoVerifyViewModel,
) {
    
    /**
     * Uploads the file named by fileUniqueName on the IO dispatcher. The first callback submits
     * the verification and the second reports the failed upload.
     */
    suspend fun run() {
        val fileUniqueName = viewModel.videoData.fileUniqueName
        val remoteDataSource = viewModel.session.remoteDataSource
        val uploadFlow = wrapInStates(remoteDataSource.uploadVideoToCcx(fileUniqueName))
        viewModel.collectState(
            uploadFlow.runOn(CoroutineDispatchers.io),
            { viewModel.submitVideoVerification() },
            { viewModel.onVideoUploadFailed() },
        )
    }
    
}
