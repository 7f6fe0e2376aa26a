/*
 * Emits a single InitialNotificationsState built from the given notifications, with no delay.
 */
package app.features.crypto

import kotlinx.coroutines.flow.FlowCollector

class InitialNotificationsEmitter(val notifications: List<Notification>) {

    suspend operator fun invoke(emit: FlowCollector<NotificationsState>) {
        emit.emit(InitialNotificationsState(notifications))
    }

}
