package app.elredex

import mvi.MviEvent

/**
 * An event of the trade chat screen, such as copying a text to the clipboard.
 */
interface ChatEffect : MviEvent
