package clicks

/** A button of a 2FA screen, sent as that screen's event; [kind] picks it (6: the send's paste). */
class ClickHandler(private val kind: Int, private val onEvent: (Any?) -> Unit) : () -> Unit {
    override fun invoke() = onEvent(
        when (kind) {
            6 -> app.actions.EventObjects.second
            else -> throw IllegalArgumentException("ClickHandler kind $kind")
        }
    )
}
