/*
 * Keeps collecting the preview view model's state for as long as the calling coroutine runs, since
 * collecting a StateFlow never completes on its own. Each state whose download result is an
 * ErrorResult is passed to handleDownloadError together with the fragment.
 */
package app.analytics2

import app.convert.state.ConvertState
import app.convert.state.ErrorResult
import com.velravik.features.solronix.attachment.preview.TradeAttachmentPreviewFragment

class PreviewEventCollector(private val `fragment`: TradeAttachmentPreviewFragment) {
  public suspend fun collect() {
    val viewModel =
        `fragment`.previewViewModel as TradeAttachmentPreviewViewModel
    viewModel.state.collect(EventCollector(`fragment`)::invoke)
  }

  private companion object {
    class EventCollector(private val `fragment`: TradeAttachmentPreviewFragment) : suspend
        (PreviewState) -> Unit {
      // Every other result, such as DownloadLoading or SuccessResult, falls into the empty branch
      // and causes nothing.
      override suspend fun invoke(state: PreviewState) {
        when (val downloadError: ConvertState = state.downloadedAttachment) {
          is ErrorResult -> handleDownloadError(`fragment`, downloadError)
          else -> {
          }
        }
      }
    }
  }
}
