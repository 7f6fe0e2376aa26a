/*
 * Part of the stand-in backend for tests (see Backend.kt): the app's start, its version check
 * (app.version.VersionApi), which the splash screen asks before anything else.
 */
package backend

import com.velravik.data.features.checkversion.CheckVersionDataEntity
import com.velravik.data.features.checkversion.CheckVersionRequestEntity
import com.velravik.data.features.checkversion.CheckVersionResponseEntity

internal fun Backend.startRoutes() {
    route("POST", "/mobile-api/v1/versions/check") {
        val build = body<CheckVersionRequestEntity>().buildNumber.toIntOrNull() ?: 0
        // Builds older than the lowest one still served must update (none, unless a test sets it).
        CheckVersionResponseEntity(CheckVersionDataEntity(build < backend.lowestBuild))
    }
}
