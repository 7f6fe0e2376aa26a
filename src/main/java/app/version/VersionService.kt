package app.version

import com.velravik.data.features.checkversion.CheckVersionDataEntity
import kotlinx.coroutines.flow.FlowCollector

/**
 * Asks the backend whether this build may still run; the splash screen reads forceUpdate.
 */
class VersionService(private val versionApi: VersionApi) {

    /** Throws when the call fails or the response carries no data. */
    suspend fun checkVersion(): CheckVersionDataEntity {
        var data: CheckVersionDataEntity? = null
        CheckVersionCollector(versionApi).collect(FlowCollector { data = it })
        return checkNotNull(data) { "The version check returned no data" }
    }
}
