/*
 * Maps one UploadState onto the image state for a gift card key. Idle marks the upload complete
 * with the given message, Progress forwards its progress value, and ErrorState is passed to
 * onUploadError.
 */
package app.giftcard

import app.errorstate.ErrorState
import app.errorstate.Idle
import app.errorstate.Progress
import app.errorstate.UploadState
import app.ui.common.Event.UploadComplete
import app.ui.common.UploadProgress

internal fun OfferResultHandler(result: UploadState, viewModel: UploadCardImagesViewModel, offerKey: GiftCardType, message: String) {
    when (result) {
        Idle.INSTANCE -> viewModel.imageStateOf(offerKey).setValue(UploadComplete(message))
        is ErrorState -> viewModel.onUploadError(offerKey, result.error)
        is Progress -> viewModel.imageStateOf(offerKey).setValue(UploadProgress(result.progressValue))
    }
}
