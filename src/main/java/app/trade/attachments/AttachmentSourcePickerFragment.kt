package app.trade.attachments

import ui.base.BaseComposeFragment
import app.ui.components2.AttachmentSourcePickerBottomSheet
import app.viewmodel.AttachmentSourcePickerEvent
import app.viewmodel.AttachmentSourcePickerViewModel
import android.os.Bundle
import androidx.compose.runtime.Composable

class AttachmentSourcePickerFragment : BaseComposeFragment() {

    /**
     * Must be assigned before initContent composes, or the callbacks throw
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: AttachmentSourcePickerViewModel

    private val screenName = "trade_attachment_source_picker"

    override fun eventName(): String {
        return screenName
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, 2132083041)
    }

    @Composable
    override fun initContent() {
        // Both callbacks only forward an event to the view model; the bottom sheet keeps no
        // selection state of its own.
        AttachmentSourcePickerBottomSheet(
            onSourceSelected = { source -> viewModel.eventInput(AttachmentSourcePickerEvent.SourceSelected(source)) },
            onClose = { viewModel.eventInput(AttachmentSourcePickerEvent.Close) },
        )
    }

}
