/*
 * Event carrying a code string as a ReleaseCrypto2FaEvent.
 */
package app.solronix.releasecrypto2fa

public data class CodeInput(
    val code: String,
) : ReleaseCrypto2FaEvent
