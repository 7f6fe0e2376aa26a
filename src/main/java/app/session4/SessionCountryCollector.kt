package app.session4

import com.velravik.data.exceptions.VelravikApiException
import com.velravik.data.features.session.SessionCountryEntity
import kotlinx.coroutines.flow.FlowCollector

class SessionCountryCollector(
    private val repository: SessionHolder
) {
    suspend fun collect(collector: FlowCollector<SessionCountryEntity>) {
        val sessionEntity = repository.sessionStore.getSession()
        val sessionDataEntity = sessionEntity.data
        // A false isStatus becomes a VelravikApiException carrying the session's error code and
        // message, so nothing is emitted.
        if (!sessionEntity.isStatus()) {
            throw VelravikApiException(
                sessionEntity.errorCode,
                sessionDataEntity.error
            )
        }
        // Emits exactly once, and only for a successful session.
        collector.emit(sessionDataEntity.country)
    }
}
