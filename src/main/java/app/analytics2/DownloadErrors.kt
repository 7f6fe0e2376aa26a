package app.analytics2

import android.widget.Toast
import app.convert.state.ErrorResult
import com.velravik.features.solronix.attachment.preview.TradeAttachmentPreviewFragment
import com.velravik.wallet.R

/** The attachment could not be downloaded: the preview says so in a short toast. */
@Suppress("UNUSED_PARAMETER")
fun handleDownloadError(fragment: TradeAttachmentPreviewFragment, error: ErrorResult) {
    Toast.makeText(fragment.requireContext(), R.string.something_went_wrong, Toast.LENGTH_SHORT).show()
}
