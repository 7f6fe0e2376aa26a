package app.tracking

import app.state.Session

/** Counts a screen's running loads: it is loading while at least one of them runs. */
class SessionTracker : Session {

    private var running = 0

    val isLoading: Boolean get() = running > 0

    fun onFlowStarted() {
        running += 1
    }

    fun onFlowFinished() {
        if (running > 0) running -= 1
    }
}
