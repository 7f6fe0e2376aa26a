/*
 * Sends one version check built from three fixed strings and emits the response's data, which may
 * be null. Nothing from the caller enters the request, and no status is checked.
 */
package app.version

import kotlinx.coroutines.flow.FlowCollector
import com.velravik.data.features.checkversion.CheckVersionDataEntity
import com.velravik.data.features.checkversion.CheckVersionRequestEntity

class CheckVersionCollector(private val versionApi: VersionApi) {

  suspend fun collect(collector: FlowCollector<CheckVersionDataEntity?>) {
    val checkVersionRequest = CheckVersionRequestEntity(
      "android", "com.example.app", "721"
    )
    val versionResponse = versionApi.checkVersion(checkVersionRequest)
    collector.emit(versionResponse.data)
  }
}
