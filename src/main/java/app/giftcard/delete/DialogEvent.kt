package app.giftcard.delete

/** An event of the delete gift card dialog (UiEvent: confirm or dismiss). */
abstract class DialogEvent
