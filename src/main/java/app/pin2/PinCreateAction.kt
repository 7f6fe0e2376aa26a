package app.pin2

import mvi.MviAction

/** What the PIN creation screen sends to its view model. */
interface PinCreateAction : MviAction
