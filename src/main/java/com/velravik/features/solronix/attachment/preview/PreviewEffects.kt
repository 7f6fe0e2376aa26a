package com.velravik.features.solronix.attachment.preview

import androidx.navigation.fragment.findNavController
import app.analytics2.NoOpTracker
import kotlinx.coroutines.flow.FlowCollector

/** The preview's one effect, the close button's NoOpTracker, leaves the screen. */
suspend fun collectPreviewEvents(fragment: TradeAttachmentPreviewFragment) {
    fragment.previewViewModel.handleAction(FlowCollector { effect ->
        if (effect === NoOpTracker.instance) fragment.findNavController().popBackStack()
    })
}
