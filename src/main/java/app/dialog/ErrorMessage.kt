package app.dialog

/**
 * A message for the user whose title and subtitle come from string resources (ResMessage) or
 * plain text (TextMessage).
 */
interface ErrorMessage : ScreenMessage
