/*
 * Declares Retrofit endpoints for a user's public profile: the profile itself, paged lists of
 * their offers, trades and feedback, and a POST that carries a user action. The username is
 * URL-encoded into each path, and each suspend call returns the deserialized entity.
 */
package data.api

import com.velravik.data.features.marketplacenew.publicprofile.ActiveOffersResponseEntity
import com.velravik.data.features.marketplacenew.publicprofile.ActiveTradesResponseEntity
import com.velravik.data.features.marketplacenew.publicprofile.PublicProfileResponseEntity
import com.velravik.data.features.marketplacenew.publicprofile.UserActionRequestEntity
import com.velravik.data.features.marketplacenew.publicprofile.UserActionResponseEntity
import com.velravik.data.features.marketplacenew.publicprofile.UserFeedbackResponseEntity

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ProfileApi {

    @GET("/mobile/v2/account/{username}/profile")
    suspend fun getPublicProfile(
        @Path("username") username: String,
    ): PublicProfileResponseEntity

    @GET("/mobile/v2/account/{username}/offers")
    suspend fun getActiveOffers(
        @Path("username") username: String,
        @Query("type") type: String,
        @Query("limit") limit: Int,
        @Query("page") page: Int,
    ): ActiveOffersResponseEntity

    @GET("/mobile/v2/account/{username}/trades")
    suspend fun getActiveTrades(
        @Path("username") username: String,
        @Query("status") status: String,
        @Query("type") type: String,
        @Query("limit") limit: Int,
        @Query("page") page: Int,
    ): ActiveTradesResponseEntity

    /**
     * Unlike the other calls, this one names its target only inside the request body, not in the
     * path.
     */
    @POST("/mobile/v2/account/user")
    suspend fun postUserAction(
        @Body userActionRequest: UserActionRequestEntity
    ): UserActionResponseEntity

    @GET("/mobile/v2/account/{username}/feedback")
    suspend fun getUserFeedback(
        @Path("username") username: String,
        @Query("type") type: String,
        @Query("limit") limit: Int,
        @Query("page") page: Int,
    ): UserFeedbackResponseEntity
}
