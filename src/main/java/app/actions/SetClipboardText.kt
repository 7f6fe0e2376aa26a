/*
 * Wraps clipboard text, which may be null, as an EventMarker value.
 */
package app.actions

data class SetClipboardText(val text: String?): EventMarker
