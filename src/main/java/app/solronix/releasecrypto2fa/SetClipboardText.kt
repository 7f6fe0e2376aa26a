/*
 * Event carrying clipboard text, which may be null, as ReleaseCrypto2FaEvent.
 */
package app.solronix.releasecrypto2fa

public data class SetClipboardText(
    val text: String?,
) : ReleaseCrypto2FaEvent
