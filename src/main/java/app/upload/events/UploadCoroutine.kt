package app.upload.events

import app.flow.asResultFlow as asResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

internal suspend fun VideoVerificationViewModel.uploadCoroutine(fileName: String, title: String, description: String) {
    // flowOn runs the request and asResult mapping on the IO dispatcher.
    val result = remoteRepository.requestUpload(fileName)
        .asResult()
        .flowOn(Dispatchers.IO)

    // The url response starts the upload of the file at title and the progress loader for description.
    collectState(result, HandleResultCoroutine(this, fileName, title, description, null), this::handleError)
}
