package app.core2

import app.state2.EventSendSuspend
import com.velravik.data.features.streamer.EventRequestEntity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow

/**
 * Posts one named event to the metrics module's events API, with the user id, device info and
 * device id that MobileMetricsTracker stored in the module's screen state. The launched job is
 * the whole delivery: a failed post is dropped, never retried.
 */
class TrackEventJob(
    private val module: ModuleHolder,
    private val name: String,
    private val attributes: Map<String, Any?>?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val state = module.network.screenState
        @Suppress("UNCHECKED_CAST")
        val event = EventRequestEntity(
            appName = APP_NAME,
            appType = APP_TYPE,
            eventId = state.logger.id,
            eventName = name,
            userId = state.lastValue,
            timestamp = System.currentTimeMillis().toString(),
            attributes = attributes?.filterValues { it != null } as Map<String, Any>?,
            meta = module.session.screenState.pendingResult as Map<String, Any>?,
            visitorId = module.settings.screenState.query,
        )
        flow { EventSendSuspend(state, event)(this) }.catch { }.collect()
    }

    private companion object {
        const val APP_NAME = "velravik"
        const val APP_TYPE = "android"
    }
}
