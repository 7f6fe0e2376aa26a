/*
 * Retrofit endpoint: changePassword suspends, POSTs the request entity as its body and returns the
 * response entity; a_2 and o_2 alias Body and POST.
 */
package app.auth3

import com.velravik.data.features.password.entites.ChangePasswordRequestEntity
import com.velravik.data.features.password.entites.ChangePasswordResponseEntity
import retrofit2.http.Body as a_2
import retrofit2.http.POST as o_2

interface ChangePasswordApi {
    @o_2("/mobile/v2/account/change-password")
    suspend fun changePassword(
        @a_2 body: ChangePasswordRequestEntity
    ): ChangePasswordResponseEntity
}
