package app.convert.flow

import mvi.MviEffect

/** A one-off effect of the send confirmation screen, such as a message to show. */
interface SelriRoConfirmEffect : MviEffect
