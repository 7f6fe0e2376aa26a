package app.upload.events

import app.flows.asResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

internal suspend fun VideoVerificationViewModel.uploadCoroutine(fileName: String, title: String, description: String) {
    // flowOn runs the request and asResult mapping on the IO dispatcher.
    val result = repository.remoteRepository.requestUpload(fileName)
        .asResult()
        .flowOn(Dispatchers.IO)

    // The collected state is unused; only fileName, title and description are forwarded.
    collectState(result, { state ->
        handleResultCoroutine(fileName, title, description)
    }, this::handleError)
}
