package actions

/** A button of a 2FA screen, sent as that screen's event; [kind] picks it (14: the login's paste). */
class ActionHandler(private val kind: Int, private val onEvent: (Any?) -> Unit) : () -> Unit {
    override fun invoke() = onEvent(
        when (kind) {
            14 -> app.login.ChatMessageType.RESTORE_INPUT
            else -> throw IllegalArgumentException("ActionHandler kind $kind")
        }
    )
}
