package app.values

import app.core3.DomainModel
import app.core3.EmptyRouteHandler
import app.username.UsernameApi
import com.velravik.data.exceptions.VelravikApiException
import com.velravik.data.features.username.entites.UpdateUsernameRequestEntity

/**
 * The username repository: a successful update gives the empty domain model; a refused one is
 * raised as an API exception carrying the response's error code.
 */
class ValueHolder(@JvmField val api: UsernameApi) {

    suspend fun updateUsername(username: String): DomainModel {
        val entity = api.updateUsername(UpdateUsernameRequestEntity(username))
        if (entity.isStatus()) return EmptyRouteHandler()
        throw VelravikApiException(1, null, entity.errorCode)
    }
}
