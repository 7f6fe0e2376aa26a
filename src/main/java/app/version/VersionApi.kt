package app.version

import com.velravik.data.features.checkversion.CheckVersionRequestEntity
import com.velravik.data.features.checkversion.CheckVersionResponseEntity
import ep.a_2
import ep.o_2

/**
 * The response's data field is what CheckVersionCollector emits, possibly null.
 */
interface VersionApi {
    @o_2("/mobile-api/v1/versions/check")
    suspend fun checkVersion(@a_2 requestBody: CheckVersionRequestEntity): CheckVersionResponseEntity
}
