/*
 * Retrofit suspend GET that fetches the session response entity.
 */
package session.api

import com.velravik.data.features.session.SessionResponseEntity
import retrofit2.http.GET

interface SessionApi {
    @GET("/mobile/v2/session")
    suspend fun getSession(): SessionResponseEntity
}
