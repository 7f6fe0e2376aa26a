package app.trade.attachments

import ui.base.BaseComposeFragment
import app.ui.components2.AttachmentSourcePickerBottomSheet
import app.viewmodel.AttachmentSourcePickerEvent
import app.viewmodel.AttachmentSourcePickerViewModel
import android.os.Bundle
import androidx.compose.runtime.Composable
import app.actions.FragmentCallbacks
import app.elredex.AttachFile
import app.features.crypto.SwitchCallback
import com.velravik.features.solronix.trade.TradeFragment
import media.MediaSource

class AttachmentSourcePickerFragment : BaseComposeFragment() {

    /** Set by the fragment injector. */
    @JvmField
    var activityNavHost: navigation.ActivityNavHost? = null

    /**
     * Must be assigned before initContent composes, or the callbacks throw
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: AttachmentSourcePickerViewModel

    override val screenName = "trade_attachment_source_picker"

    override fun eventName(): String {
        return screenName
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, 2132083041)
        // Made again by the system (a rotation, a restored process) without show, it has no view model: it closes.
        if (!this::viewModel.isInitialized) dismiss()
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

    companion object {
        /**
         * Shows the picker over the trade screen. The chosen source goes to the trade screen, which
         * asks for the file's visibility first when the entry requires it.
         */
        @Suppress("UNCHECKED_CAST")
        fun show(tradeFragment: TradeFragment, entry: AttachFile) {
            val picker = AttachmentSourcePickerFragment()
            picker.viewModel = AttachmentSourcePickerViewModel(
                SwitchCallback(9, tradeFragment, entry) as (MediaSource) -> Unit,
                FragmentCallbacks(7, picker) as () -> Unit,
            )
            picker.show(tradeFragment.childFragmentManager, null)
        }
    }
}
