/*
 * Declares a Retrofit POST to the versions check path that sends the request entity as its body
 * and suspends until the response entity arrives.
 */
package app.version

import com.velravik.data.features.checkversion.CheckVersionRequestEntity
import com.velravik.data.features.checkversion.CheckVersionResponseEntity
import retrofit2.http.Body as a_2
import retrofit2.http.POST as o_2

interface VersionApi {
    @o_2("/mobile-api/v1/versions/check")
    suspend fun checkVersion(@a_2 requestBody: CheckVersionRequestEntity): CheckVersionResponseEntity
}
