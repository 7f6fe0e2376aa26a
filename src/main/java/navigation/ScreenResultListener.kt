package navigation

import send.ScreenResult

/** A screen that is told when the user comes back to it from a screen it opened. */
interface ScreenResultListener {
    fun onScreenEntered(screenResult: ScreenResult)
}
