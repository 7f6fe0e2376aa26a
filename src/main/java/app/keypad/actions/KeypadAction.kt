package app.keypad.actions

import app.keypad.KeyboardSpecial

/** A special key of the PIN keypad: code 6 sends the first special key, 7 the second. */
class KeypadAction(private val code: Int, private val onEvent: (Any?) -> Unit) : () -> Unit {
    override fun invoke() {
        onEvent(if (code == 6) KeyboardSpecial.first else KeyboardSpecial.second)
    }
}
