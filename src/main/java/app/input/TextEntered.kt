package app.input

/** The event that a text field's entry was made; it carries no text. */
object TextEntered
