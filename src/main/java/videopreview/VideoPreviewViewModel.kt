package videopreview

import android.media.MediaPlayer
import android.net.Uri
import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.auth4.AuthErrorHandler
import app.notificationpreferences.SingleLiveEvent
import app.session.SessionViewModel
import app.verification.ui2.OverlayState
import app.verification.ui2.ToggleControlsEvent
import app.verification.ui2.VideoPreviewNavEvent
import com.velravik.wallet.feature.newverification.video.VideoUploadData
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean

/** Player events the preview screen forwards to its view model. */
interface PlayerCallback {
    fun onStateReady()
    fun onFirstBackground()
    fun onStateEnded()
}

/** Whether playback was stopped by the screen leaving. */
class StopState {
    @JvmField val isStopped = AtomicBoolean(false)
}

/** The preview's player, once the video view has prepared it, and the view model it reports to. */
class PlayerHolder(@JvmField val viewModel: VideoPreviewViewModel) {
    @JvmField val stopState = StopState()
    @JvmField var mediaPlayer: MediaPlayer? = null
}

/**
 * The recorded video's preview: plays it, shows its duration and details, hides the controls a
 * while after playback starts, and hands the video back for upload.
 */
class VideoPreviewViewModel(
    @JvmField val videoUploadData: VideoUploadData,
    authErrorHandler: AuthErrorHandler,
) : SessionViewModel(authErrorHandler) {

    val navigation = SingleLiveEvent<VideoPreviewNavEvent>()
    val viewEffects = SingleLiveEvent<ToggleControlsEvent>()
    val mutableVideoFileUri = MutableLiveData<Uri>()
    val videoFileUri: LiveData<Uri> = mutableVideoFileUri
    val controllerDelay = MutableLiveData<Boolean>()
    val startedState = MutableLiveData<OverlayState>()
    val playerDuration = MutableLiveData<String>()
    /** The video's resolution and size, posted once the player is prepared. */
    val fileSizeText = MutableLiveData<String>()
    val videoDetails: LiveData<String> = fileSizeText
    val videoFile: VideoUploadData get() = videoUploadData

    var playerCallback: PlayerCallback? = null
    val playerHolder = PlayerHolder(this)
    val playback: PlayerHolder get() = playerHolder

    /** When it runs out, the controls hide if the video is still playing. */
    var hideControlsTimer: CountDownTimer? = object : CountDownTimer(CONTROLS_DELAY_MS, CONTROLS_DELAY_MS) {
        override fun onTick(millisUntilFinished: Long) = Unit

        override fun onFinish() {
            controllerDelay.value = playerHolder.mediaPlayer?.isPlaying == true
        }
    }

    /** MediaPlayer's duration in milliseconds; -1 (unknown) shows no duration. */
    fun setDuration(durationMs: Int) {
        if (durationMs >= 0) playerDuration.value = formatDuration(durationMs.toLong())
    }

    fun onStateReady() {
        startedState.value = OverlayState.HIGHLIGHTED
    }

    fun onFirstBackground() {
        startedState.value = OverlayState.DEFAULT
    }

    fun onStateEnded() {
        hideControlsTimer?.cancel()
        startedState.value = OverlayState.HIGHLIGHTED
    }

    fun onPlayClick() {
        val player = playerHolder.mediaPlayer ?: return
        if (player.isPlaying) {
            player.pause()
            hideControlsTimer?.cancel()
            startedState.value = OverlayState.HIGHLIGHTED
        } else {
            playerHolder.stopState.isStopped.set(false)
            player.start()
            startedState.value = OverlayState.DEFAULT
            hideControlsTimer?.let {
                it.cancel()
                it.start()
            }
        }
    }

    fun onVideoClick() {
        viewEffects.value = ToggleControlsEvent
    }

    fun onPlayerStopped(durationMs: Long) {
        hideControlsTimer?.cancel()
        playerDuration.value = formatDuration(durationMs)
    }

    /** The preview is accepted: the video goes back to the video step for upload. */
    fun navigateToNextScreen() {
        navigation.value = VideoPreviewNavEvent.UploadFinished(videoUploadData)
    }

    fun onCancelClick() {
        navigation.value = VideoPreviewNavEvent.Close
    }

    override fun onCleared() {
        hideControlsTimer?.cancel()
        super.onCleared()
    }

    private fun formatDuration(durationMs: Long): String {
        val seconds = durationMs / 1000
        return String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60)
    }

    private companion object {
        const val CONTROLS_DELAY_MS = 3000L
    }
}
