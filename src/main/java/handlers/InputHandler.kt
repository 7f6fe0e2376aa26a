package handlers

/** A 2FA code field's typing, handed to its screen as that screen's code event; [kind] picks the screen. */
class InputHandler(private val kind: Int, private val onEvent: (Any?) -> Unit) : (String) -> Unit {
    override fun invoke(code: String) = onEvent(
        when (kind) {
            6 -> app.login.CodeInput(code)
            14 -> app.solronix.releasecrypto2fa.CodeInput(code)
            19 -> app.actions.CodeInput(code)
            else -> throw IllegalArgumentException("InputHandler kind $kind")
        }
    )
}
