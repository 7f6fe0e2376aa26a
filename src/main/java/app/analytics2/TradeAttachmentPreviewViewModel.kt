/*
 * Downloads the attachment named in the navigation arguments and exposes the progress as
 * PreviewState. The progress lives in a private ConvertState flow, and each value is copied into
 * the initial state, so only downloadedAttachment ever varies. Loading starts at construction and
 * runs again on the secondary tracker action. Any downloaded file is deleted when the view model
 * is cleared.
 */
package app.analytics2

import app.auth4.AuthErrorHandler
import app.convert.state.dataOrNull as getOrNull
import app.convert.state.ConvertState
import app.convert.state.DownloadLoading
import app.convert.state.ErrorResult
import app.convert.state.SuccessResult
import errors.ErrorHandler
import app.session.BaseFlowHolder
import app.viewmodel.EventViewModel
import androidx.lifecycle.viewModelScope
import com.velravik.features.solronix.attachment.preview.model.TradeAttachmentPreviewArgs
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import mvi.MviEffect
import timber.log.Timber
import wrap.DownloadAttachmentUseCase
import java.io.File

class TradeAttachmentPreviewViewModel(
  private val args: TradeAttachmentPreviewArgs,
  private val repository: DownloadAttachmentUseCase,
  authErrorHandler: AuthErrorHandler,
  errorHandler: ErrorHandler,
) : BaseFlowHolder<PreviewState, TrackerEvent, MviEffect>(
  authErrorHandler,
  errorHandler,
) {

  private val initialState = PreviewState(attachment = args.attachment, downloadedAttachment = DownloadLoading)

  override fun getConfig(): PreviewState {
    return initialState
  }

  private val _state = MutableStateFlow<ConvertState>(DownloadLoading)
  val state: StateFlow<PreviewState> =
    _state.map { initialState.copy(downloadedAttachment = it) }.toStateFlow(this)

  init {
    viewModelScope.launch {
      loadAttachment()
    }
  }

  override suspend fun reduce(action: TrackerEvent) {
    when (action) {
      TrackerKind.primary -> handleEffect(NoOpTracker.instance)
      TrackerKind.secondary -> loadAttachment()
    }
  }

  suspend fun loadAttachment() {
    // Resetting first means a retry started from reduce shows loading again after an earlier
    // error.
    _state.value = DownloadLoading
    runCatching {
      // Last path segment of the attachment URL, without its query
      val fileName = args.attachment.url.split("/").last().split("?").first()
      val downloadedAttachment = flow { emit(repository.solroNixRepository.downloadAttachment(fileName)) }
        .flowOn(Dispatchers.IO)
        .first()
      _state.value = SuccessResult(downloadedAttachment.file)
    }.onFailure { e ->
      if (e is CancellationException) throw e
      Timber.w(e, "Failed to load attachment")
      // Any other failure in naming, downloading or unwrapping ends here as an ErrorResult.
      _state.value = ErrorResult(e)
    }
  }

  override fun onCleared() {
    // When this value is null the delete is skipped; otherwise the file is removed from disk.
    val downloaded = state.value.downloadedAttachment.getOrNull() as File?
    downloaded?.delete()
  }
}
