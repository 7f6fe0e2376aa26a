/*
 * Handles the MediaPlayer becoming prepared for the preview screen. It hands the player and its
 * duration to the fragment's view model and publishes a resolution and size label. It then wires
 * the button, touch, completion and info handlers onto the bound views. Only after all listeners
 * are attached is the view model's player callback told that playback is ready.
 */
package app.verification.ui2

import android.media.MediaPlayer
import androidx.lifecycle.coroutineScope
import com.velravik.wallet.feature.newverification.video.preview.VideoPreviewFragment
import app.bindings.FragmentVideoPreviewBinding
import app.ui2.TouchHandler
import app.ui7.ViewUtils

class VideoPreviewPreparedListener(val fragment: VideoPreviewFragment) :
    MediaPlayer.OnPreparedListener {

    override fun onPrepared(mediaPlayer: MediaPlayer) {
        fragment.viewModel.playback.mediaPlayer = mediaPlayer
        // getDuration reports milliseconds, or -1 when unavailable. The label set next turns, for
        // example, 1280, 720 and 3.456 into "1280x720, ~3.46MB", using the default locale's
        // decimal separator.
        fragment.viewModel.setDuration(mediaPlayer.duration)
        // Resolution and approximate file size of the recorded video
        fragment.viewModel.fileSizeText.setValue(
            String.format(
                "%dx%d, ~%.2fMB",
                mediaPlayer.videoWidth,
                mediaPlayer.videoHeight,
                fragment.viewModel.videoFile.fileSize
            )
        )
        (fragment.binding as FragmentVideoPreviewBinding).button.let {
            // Each access casts fragment.binding, which throws if the binding is another type.
            ViewUtils.collectClicks(
                it,
                fragment.lifecycle.coroutineScope,
                ClickHandler(fragment, 3)
            )
        }

        (fragment.binding as FragmentVideoPreviewBinding).videoView.let {
            it.setOnTouchListener(TouchHandler(1, fragment))
            it.setOnCompletionListener(
                ArgsFactory(
                    videoView = it,
                    fragment = fragment
                )
            )
        }
        // The first rendered frame and readiness go to the screen's player callback.
        (fragment.binding as FragmentVideoPreviewBinding).videoView.setOnInfoListener { _, what, _ ->
            if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) fragment.viewModel.playerCallback?.onFirstBackground()
            // Returning false reports the info event as unhandled.
            false
        }
        // The safe call skips notification when no callback is set.
        fragment.viewModel.playerCallback?.onStateReady()
    }

}
