package views

import android.content.Context
import android.media.AudioAttributes
import android.media.MediaPlayer
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/** A media player for video playback, released when [owner] is destroyed. */
fun initVideoPlayer(context: Context, owner: LifecycleOwner): MediaPlayer {
    val player = MediaPlayer()
    player.setAudioAttributes(
        AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_MOVIE).build()
    )
    owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            player.release()
        }
    })
    return player
}
