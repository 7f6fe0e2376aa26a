/*
 * Immutable UI state of the attachment preview, pairing the attachment being shown with the
 * current result of downloading it.
 */
package app.analytics2

import app.convert.state.ConvertState
import mvi.UiState
import com.velravik.domain.features.marketplacenew.solronix.models.SolroNixFileAttachment

data class PreviewState(
  val attachment: SolroNixFileAttachment,
  val downloadedAttachment: ConvertState,
) : UiState {
  override fun toString(): String =
      "TradeAttachmentPreviewState(attachment=$attachment, downloadedAttachment=$downloadedAttachment)"
}
