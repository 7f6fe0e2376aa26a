/*
 * Submits a phone number with its SMS code for verification. On a positive status it emits an
 * EmptyRouteHandler, otherwise it throws a VelravikApiException carrying the response's error
 * code. VerifyPhoneFlow holds the three inputs and runs this as a flow body. Because it runs anew
 * on each collection, collecting the same flow twice sends the verification request twice.
 */
package phone.verification

import app.core3.EmptyRouteHandler
import com.velravik.data.exceptions.VelravikApiException
import com.velravik.data.features.phonenumber.entites.PhoneResponseEntity
import com.velravik.data.features.phonenumber.entites.VerifyPhoneRequestEntity
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Any?>.verifyPhone(
    repository: PhoneRepository,
    phone: String,
    smsCode: String
) {
    val request = VerifyPhoneRequestEntity(phone, smsCode)
    // The cast throws ClassCastException if the repository returns anything other than a
    // PhoneResponseEntity.
    val entity = repository.verifyPhone(request) as PhoneResponseEntity
    // A false status ends the flow with the exception, and nothing is emitted before it.
    if (entity.isStatus()) emit(EmptyRouteHandler())
    else throw VelravikApiException(1, null, entity.errorCode)
}

/** The flow body as an object, for `flow(VerifyPhoneFlow(...))`. */
class VerifyPhoneFlow(private val repository: PhoneRepository, private val phone: String, private val smsCode: String) : suspend (FlowCollector<Any?>) -> Unit {
    /** The form the phone verification screen builds: the completion argument is not used. */
    constructor(repository: PhoneRepository, phone: String, smsCode: String, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(repository, phone, smsCode)

    /**
     * Delegates to verifyPhone with the stored values, so both constructors behave the same.
     */
    override suspend fun invoke(collector: FlowCollector<Any?>) = collector.verifyPhone(repository, phone, smsCode)
}
