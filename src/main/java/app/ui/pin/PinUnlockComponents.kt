package app.ui.pin

import androidx.compose.runtime.Composer
import app.pin.PinUnlockState
import app.ui.components2.composeIn
import pinunlockui.PinUnlock

/** The PIN unlock screen in compiled form, as its restart lambda (ComposeRenderer) calls it. */
object PinUnlockComponents {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun render(state: PinUnlockState, onEvent: Function1<Any?, Any?>, composer: Composer, changed: Int) =
        composeIn(composer) { PinUnlock(state) { onEvent(it) } }
}
