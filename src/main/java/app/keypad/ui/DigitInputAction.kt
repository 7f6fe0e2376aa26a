package app.keypad.ui

import app.keypad.KeyboardInput

/** A digit key of the PIN keypad: the digit goes on as a KeyboardInput. */
class DigitInputAction(private val code: Int, private val onEvent: (Any?) -> Unit) : (Any?) -> Unit {
    override fun invoke(digit: Any?) {
        onEvent(KeyboardInput(digit.toString().first()))
    }
}
