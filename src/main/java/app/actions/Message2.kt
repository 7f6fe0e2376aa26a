/*
 * Wraps a message string in a value typed as StateActionType.
 */
package app.actions

data class Message(val message: String) : StateActionType
