package app.giftcard

import app.common.collectState
import app.errorstate.UploadState
import app.upload.UploadManager

/**
 * Feeds each progress channel state to OfferResultHandler and collection errors to onUploadError
 * for offerKey.
 */
internal suspend fun offerLoadCoroutine(
        viewModel: UploadCardImagesViewModel,
        repository: UploadManager,
        offerKey: GiftCardType,
        message: String
) {
    viewModel.collectState(
            repository.progressChannel,
            { result: UploadState -> OfferResultHandler(result, viewModel, offerKey, message) },
            { error -> viewModel.onUploadError(offerKey, error) }
    )
}
