/*
 * Posts the event through the owner's repository, then emits an empty string to the collector once
 * posting returns.
 */
package app.state2

import com.velravik.data.features.streamer.EventRequestEntity
import kotlinx.coroutines.flow.FlowCollector

class EventSendSuspend(private val owner: ScreenState, private val stats: EventRequestEntity) {
    suspend operator fun invoke(collector: FlowCollector<String>) {
        owner.repository.postEvent(stats)
        collector.emit("")
    }
}
