package app.username

import com.velravik.data.features.username.entites.UpdateUsernameRequestEntity
import com.velravik.data.features.username.entites.UpdateUsernameResponseEntity
import retrofit2.http.Body
import retrofit2.http.POST

/** Retrofit endpoint for changing the account's username. Route written from its caller. */
interface UsernameApi {

    @POST("/mobile/v2/account/username")
    suspend fun updateUsername(@Body request: UpdateUsernameRequestEntity): UpdateUsernameResponseEntity
}
