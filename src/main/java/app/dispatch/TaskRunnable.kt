package app.dispatch

import androidx.camera.core.ImageCapture
import androidx.camera.core.impl.CameraStateRegistry
import app.bindings.MainBinding
import app.ui.components2.KeyboardUtils
import com.velravik.wallet.feature.main.MainFragment
import java.io.ByteArrayInputStream

/**
 * kind selects how payload is cast in run(). A payload of the wrong type throws ClassCastException
 * there. The kinds that run library bodies are in LibraryTaskRunnable.kt, off the build.
 */
class TaskRunnable(@JvmField val kind: Int, @JvmField val payload: Any) : Runnable {
    public override fun run() {
        when (kind) {
            20 -> (payload as ByteArrayInputStream).close()
            24 -> (payload as CameraStateRegistry.OnOpenAvailableListener).onOpenAvailable()
            22 -> (payload as ImageCapture.ScreenFlashListener).onCompleted()
            10 -> (payload as Function0<*>).invoke()
            11 -> (payload as Function0<*>).invoke()
            5 -> {
                val mainFragment = payload as MainFragment
                (mainFragment.binding as MainBinding).fadingView.setAlpha(0f)
                (mainFragment.binding as MainBinding).fadingView.setClickable(true)
                (mainFragment.binding as MainBinding).actionView.setClickable(true)
            }
            15 -> KeyboardUtils.hideKeyboard(payload as android.view.View)
            25 -> (payload as CameraStateRegistry.OnConfigureAvailableListener).onConfigureAvailable()
        }
    }
}
