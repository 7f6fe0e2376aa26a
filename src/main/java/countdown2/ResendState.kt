package countdown2

import java.io.Serializable

/**
 * The resend countdown of a verification screen: idle, running until a wall-clock deadline, or
 * cancelled. View models keep it in their SavedStateHandle, so it is Serializable.
 */
sealed class ResendState : Serializable {
    data object Idle : ResendState()

    /** Counting down to endMillis (System.currentTimeMillis() time). */
    data class Running(val endMillis: Long) : ResendState()

    data object Cancelled : ResendState()

    /** A delay whose length in seconds the screen shows while resending is disabled. */
    data class ResendDelayState(val delayInSeconds: Long) : ResendState()
}

typealias CountdownState = ResendState
typealias ArgsFactory = ResendState
typealias ResendIdle = ResendState.Idle
typealias CountdownIdle = ResendState.Idle
typealias ResendTimer = ResendState.Running
typealias ResendRunning = ResendState.Running
typealias CountdownRunning = ResendState.Running
typealias Deadline = ResendState.Running
typealias ResendCancel = ResendState.Cancelled
typealias ResendCancelled = ResendState.Cancelled
typealias CountdownCleared = ResendState.Cancelled
