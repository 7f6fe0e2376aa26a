/*
 * A suspend function object that uploads the view model's video file, found by its unique name,
 * and passes the resulting state flow to the view model for collection.
 */
package app.verification.video2

import app.flow.wrapFlow as wrapInStates
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

class UploadVideoCoroutine(
    private val viewModel: VideoVerifyViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    
    override suspend fun invoke(scope: CoroutineScope) {
        val fileUniqueName = viewModel.videoData.fileUniqueName
        val remoteDataSource = viewModel.session.remoteDataSource
        val uploadFlow = wrapInStates(remoteDataSource.uploadVideoToCcx(fileUniqueName))
        // flowOn moves the upstream upload onto Dispatchers.IO. The two lambdas hand control back
        // to the view model: one submits the verification, and the other passes its argument to
        // onVideoUploadFailed.
        viewModel.collectState(
            uploadFlow.flowOn(Dispatchers.IO),
            { viewModel.submitVideoVerification() },
            { viewModel.onVideoUploadFailed(it) },
        )
    }
    
}
