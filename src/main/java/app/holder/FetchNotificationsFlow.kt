/*
 * Wraps one paged notifications request in a cold Flow that emits a single ItemListWrapper on
 * success or throws VelravikApiException with the response error code otherwise. Each item becomes
 * a TrackedEvent, with missing text fields set to empty strings and a missing createdAt set to 0.
 */
package app.holder

import com.velravik.data.exceptions.VelravikApiException
import events.ItemList
import events.ItemListWrapper
import app.features.crypto.Notification as TrackedEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun fetchNotificationsFlow(
    repository: ProviderHolder,
    page: Int,
    unreadOnly: Boolean
): Flow<ItemListWrapper> = flow {
    // The request runs only when the flow is collected; unreadOnly is sent as a number, e.g. true
    // gives onlyUnread = 1.
    val response = repository.provider.getNotifications(
        page = page,
        onlyUnread = if (unreadOnly) 1 else 0
    )

    // Null data or null items both produce an empty ItemList rather than an error.
    if (response.isStatus()) {
        emit(
            ItemListWrapper(
                response.data.let { data ->
                    data?.items?.let { items ->
                        ItemList(items.map { item ->
                            TrackedEvent(
                                item.id.orEmpty(),
                                item.type.orEmpty(),
                                item.message.orEmpty(),
                                item.createdAt ?: 0,
                                item.mobileLink
                            )
                        })
                    } ?: ItemList(
                        emptyList<TrackedEvent>()
                    )
                } ?: ItemList(
                    emptyList<TrackedEvent>()
                )
            )
        )
    } else {
        throw VelravikApiException(errorCode = response.errorCode)
    }
}
