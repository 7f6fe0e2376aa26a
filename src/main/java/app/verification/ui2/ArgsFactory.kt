package app.verification.ui2

import android.media.MediaPlayer
import android.widget.VideoView
import com.velravik.wallet.feature.newverification.video.preview.VideoPreviewFragment

/** The preview's completion listener: the end of playback goes to the player callback. */
class ArgsFactory(
    @JvmField val videoView: VideoView,
    @JvmField val fragment: VideoPreviewFragment,
) : MediaPlayer.OnCompletionListener {
    override fun onCompletion(mp: MediaPlayer) {
        fragment.viewModel.playerCallback?.onStateEnded()
    }
}
