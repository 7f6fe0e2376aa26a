/*
 * Retrofit service that posts one event entity as the request body to events and returns the raw
 * response without a body.
 */
package analytics3

import retrofit2.Response as L_2
import com.velravik.data.features.streamer.EventRequestEntity
import retrofit2.http.Body as a_2
import retrofit2.http.POST as o_2

interface EventApi {
    @o_2("events")
    suspend fun postEvent(
        @a_2 event: EventRequestEntity,
    ): L_2<Unit>
}
