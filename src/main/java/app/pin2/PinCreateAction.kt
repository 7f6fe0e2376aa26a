package app.pin2

/** What the PIN creation screen sends to its view model. */
interface PinCreateAction
