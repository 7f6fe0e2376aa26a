/*
 * Cancels the trade with the given reason, showing Loading for the upload until finally resets it
 * to Idle. Only a completed request clears the attachment URL state, and failures go to the view
 * model.
 */
package app.elredex

import app.attachment.AttachmentUrlState
import app.state.Idle
import app.state.Loading
import kotlinx.coroutines.flow.first

class SubmitFeedbackFlow(
    private val viewModel: SolroNixViewModel,
    private val reason: String
) {

    suspend operator fun invoke() {
        try {
            viewModel.uploadingState.value = Loading
            viewModel.sourceBinder
                .bindSource(viewModel.cancelTrade(viewModel.tradeId, reason))
                .first()

            viewModel.attachmentUrlState.value = AttachmentUrlState()
        } catch (t: Throwable) {
            viewModel.handleError(t)
        } finally {
            viewModel.uploadingState.value = Idle
        }
    }
}
