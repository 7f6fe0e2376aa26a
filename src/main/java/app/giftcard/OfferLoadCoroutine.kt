/*
 * Suspends while the view model collects the upload manager's progress channel as a flow of
 * UploadState. Each state goes to OfferResultHandler with the given key and message, and any error
 * goes to onUploadError.
 */
package app.giftcard

import app.errorstate.UploadState
import app.upload.UploadManager

internal suspend fun offerLoadCoroutine(
        viewModel: UploadCardImagesViewModel,
        repository: UploadManager,
        offerKey: GiftCardType,
        message: String
) {
    viewModel.collectState(
            repository.progressChannel as kotlinx.coroutines.flow.Flow<UploadState>,
            { result: UploadState -> OfferResultHandler(result, viewModel, offerKey, message) },
            { error -> viewModel.onUploadError(offerKey, error) }
    )
}
