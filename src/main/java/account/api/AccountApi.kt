/*
 * Declares Retrofit suspend endpoints for the account profile and its activity log; each call
 * returns the parsed response entity.
 */
package account.api

import com.velravik.data.features.account.entities.AccountActivityResponseEntity
import com.velravik.data.features.account.entities.AccountPreferredCurrencyRequestEntity
import com.velravik.data.features.account.entities.UserProfileResponseModel
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface AccountApi {
    @GET("/mobile/v2/account/profile")
    suspend fun getUserProfile(): UserProfileResponseModel

    /**
     * Shares the GET's path; only the POST method and the currency body mark it as an update, and
     * the reply is the full profile.
     */
    @POST("/mobile/v2/account/profile")
    suspend fun updatePreferredCurrency(@Body body: AccountPreferredCurrencyRequestEntity): UserProfileResponseModel

    @GET("/mobile/v2/account/activity-logs")
    suspend fun getActivityLogs(@Query("limit") limit: Int): AccountActivityResponseEntity
}
