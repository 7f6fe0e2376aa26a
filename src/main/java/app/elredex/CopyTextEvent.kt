/*
 * Chat effect carrying the text that should be copied.
 */
package app.elredex

data class CopyTextEvent(val text: String) : ChatEffect {
    override fun toString(): String = "CopyText(text=$text)"
}
