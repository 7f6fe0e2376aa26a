/*
 * Carries one text; the view model fills it from exception messages.
 */
package app.actions2

data class Message(val message: String) : FeedbackMessage
