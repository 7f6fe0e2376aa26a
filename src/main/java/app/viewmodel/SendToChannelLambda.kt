package app.viewmodel

import mvi.MviEvent

/**
 * send may suspend until the channel has room and throws if it is closed.
 */
internal suspend inline fun EventViewModel<*>.sendToChannel(request: MviEvent) {
    eventChannel.send(request)
}
