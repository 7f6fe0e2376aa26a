package analytics3

import bp.L_2
import com.velravik.data.features.streamer.EventRequestEntity
import ep.a_2
import ep.o_2

interface EventApi {
    /**
     * This path has no leading slash, unlike the auto-login token path.
     */
    @o_2("events")
    suspend fun postEvent(
        @a_2 event: EventRequestEntity,
    ): L_2<Unit>
}
