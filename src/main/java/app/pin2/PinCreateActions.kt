package app.pin2

import mvi.MviEffect

/** Drops the last entered digit. */
object NothingAction : PinCreateAction

/** Clears every entered digit. */
object RemoveAction : PinCreateAction

/** Appends one digit to the PIN. */
data class Delete(val digit: Char) : PinCreateAction

/** Leaves the PIN creation screen. */
object Event : PinCreateAction

/** What the PIN creation screen's view model sends out once: ConfirmPin or NavigateBack. */
interface PinCreateEffect : MviEffect

/** Goes back from the PIN creation screen. */
object NavigateBack : PinCreateEffect
