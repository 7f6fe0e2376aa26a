package app.verification.ui2

import com.velravik.wallet.feature.newverification.video.preview.VideoPreviewFragment

/** A click on one of the preview's buttons; kind 3 is the play/pause button. */
class ClickHandler(private val fragment: VideoPreviewFragment, private val kind: Int) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            3 -> fragment.viewModel.onPlayClick()
        }
    }
}
