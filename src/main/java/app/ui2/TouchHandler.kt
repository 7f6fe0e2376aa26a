package app.ui2

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import com.velravik.wallet.feature.newverification.video.preview.VideoPreviewFragment

/** A touch listener whose kind picks the screen; kind 1: a tap on the preview video toggles its controls. */
class TouchHandler(private val kind: Int, private val target: Any) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        if (kind == 1 && event.action == MotionEvent.ACTION_UP) {
            (target as VideoPreviewFragment).viewModel.onVideoClick()
        }
        return true
    }
}
