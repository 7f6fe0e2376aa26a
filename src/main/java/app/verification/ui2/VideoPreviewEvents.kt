package app.verification.ui2

import com.velravik.wallet.feature.newverification.video.VideoUploadData

/** Where the video preview goes: back, or back with the video to upload. */
sealed class VideoPreviewNavEvent {
    object Close : VideoPreviewNavEvent()

    class UploadFinished(@JvmField val result: VideoUploadData) : VideoPreviewNavEvent()
}

/** A tap on the video: the playback controls are shown if hidden, hidden if shown. */
object ToggleControlsEvent

/** The controls overlay: DEFAULT keeps its visibility, HIGHLIGHTED shows it over a paused video. */
enum class OverlayState {
    DEFAULT,
    HIGHLIGHTED,
}

/** The prepared listener of the preview's video view, under the name the event handler uses. */
typealias VideoPreparedListener = VideoPreviewPreparedListener
