/*
 * Asks the repository to change the user's phone number. On a positive status it emits an
 * EmptyRouteHandler, otherwise it throws a VelravikApiException with the response's error code.
 * ChangePhoneFlow wraps this as a flow body, so each collection sends a new request.
 */
package phone.verification

import app.core3.EmptyRouteHandler
import com.velravik.data.exceptions.VelravikApiException
import com.velravik.data.features.phonenumber.entites.ChangePhoneRequestEntity
import com.velravik.data.features.phonenumber.entites.PhoneResponseEntity
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Any?>.changePhone(
    repository: PhoneRepository,
    phone: String
) {
    val request = ChangePhoneRequestEntity(phone)
    // The cast throws ClassCastException if the repository returns anything other than a
    // PhoneResponseEntity.
    val entity = repository.changePhone(request) as PhoneResponseEntity
    // On failure nothing is emitted, and the exception reaches the flow's collector instead.
    if (entity.isStatus()) emit(EmptyRouteHandler())
    else throw VelravikApiException(1, null, entity.errorCode)
}

/** The flow body as an object, for `flow(ChangePhoneFlow(...))`. */
class ChangePhoneFlow(private val repository: PhoneRepository, private val phone: String) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) = collector.changePhone(repository, phone)
}
