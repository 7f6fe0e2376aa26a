package callbacks

/** A button of a 2FA screen, sent as that screen's event; [kind] picks it (10: the release's paste). */
class Callback(private val kind: Int, private val onEvent: (Any?) -> Unit) : () -> Unit {
    override fun invoke() = onEvent(
        when (kind) {
            10 -> app.solronix.releasecrypto2fa.PasteCode
            else -> throw IllegalArgumentException("Callback kind $kind")
        }
    )
}
