/*
 * Wraps a code string in a value typed as EventMarker.
 */
package app.actions

data class CodeInput(val code: String) : EventMarker
