/*
 * Loads up to 100 notifications and marks an empty list as read, both on the IO dispatcher with
 * errors mapped. The loaded list then goes to the success handler, and errors go to the error
 * handler.
 */
package notifications3

import app.flow.mapErrors
import app.flow.collectFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

private const val DEFAULT_LIMIT = 100

private suspend fun FingerprintStatus.loadNotifications() {
    val pageRepository = pageSource.source
    val notifications = flow { emit(pageRepository.fetchNotifications(DEFAULT_LIMIT, false)) }
        .mapErrors()
        .flowOn(Dispatchers.IO)
    val itemRepository = itemSource.source
    val markAsRead = flow { emit(itemRepository.markAsRead(emptyList())) }
        .mapErrors()
        .flowOn(Dispatchers.IO)
    // Only the loaded notifications are passed on; the mark-as-read result is ignored
    collectFlow(
        combine(notifications, markAsRead) { list, _ -> list },
        this::handleLoadingNotificationsSuccess,
        this::handleError
    )
}
