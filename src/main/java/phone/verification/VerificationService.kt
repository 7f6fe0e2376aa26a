package phone.verification

import com.velravik.data.features.phonenumber.entites.ChangePhoneRequestEntity
import com.velravik.data.features.phonenumber.entites.PhoneResponseEntity
import com.velravik.data.features.phonenumber.entites.VerifyPhoneRequestEntity
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Retrofit endpoints for the account's phone number: changePhone sends the SMS code to the new
 * number, verifyPhone confirms it with that code. Routes written from the callers.
 */
interface VerificationService {

    @POST("/mobile/v2/account/phone")
    suspend fun changePhone(@Body request: ChangePhoneRequestEntity): PhoneResponseEntity

    @POST("/mobile/v2/account/phone/verify")
    suspend fun verifyPhone(@Body request: VerifyPhoneRequestEntity): PhoneResponseEntity
}

/** The phone flows take the service as their repository. */
typealias PhoneRepository = VerificationService
