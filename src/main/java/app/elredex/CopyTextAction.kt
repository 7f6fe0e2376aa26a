/*
 * Chat event carrying the text the user asked to copy.
 */
package app.elredex

data class CopyTextAction(val text: String) : ChatEvent {
    override fun toString(): String = "CopyText(text=$text)"
}
