/*
 * Event carrying text to put on the clipboard; the text may be null.
 */
package app.login

data class SetClipboardText(val text: String?) : Login2FAEvent
