/*
 * Queues an effect on effectChannel; send may suspend until the channel accepts it.
 */
package app.viewmodel


internal suspend inline fun <E> EventViewModel<*, *, E>.sendToChannel(request: E) {
    effectChannel.send(request)
}
