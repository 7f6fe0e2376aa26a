/*
 * Declares the Retrofit endpoints for account verification: a token request, ID and document
 * checks, country and document-data lookups, video upload, status and named actions. Each function
 * is a suspend call, so it must run from a coroutine, and Retrofit converts each response body
 * into the entity type it returns. The interface is internal, so only code in this module can
 * build it from a Retrofit instance. The video upload path has two verbs: a GET that takes a file
 * name and a POST that sends an upload body.
 */
package app.verification

import com.velravik.data.features.verification.entities.CountryDataResponseEntity
import com.velravik.data.features.verification.entities.KycVerificationActionRequestEntity
import com.velravik.data.features.verification.entities.KycVerificationActionResponseEntity
import com.velravik.data.features.verification.entities.StartDocumentVerificationResponseEntity
import com.velravik.data.features.verification.entities.StartIdVerificationResponseEntity
import com.velravik.data.features.verification.entities.UploadVideoToCcxRequestEntity
import com.velravik.data.features.verification.entities.UploadVideoToCcxResponseEntity
import com.velravik.data.features.verification.entities.VerificationDataResponseEntity
import com.velravik.data.features.verification.entities.VerificationDocumentRequestEntity
import com.velravik.data.features.verification.entities.VerificationGetS3UrlResponseEntity
import com.velravik.data.features.verification.entities.VerificationIdRequestEntity
import com.velravik.data.features.verification.entities.VerificationStatusResponseEntity
import com.velravik.data.features.verification.entities.VerificationTokenRequestEntity
import com.velravik.data.features.verification.entities.VerificationTokenResponseEntity
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

internal interface VerificationApi {

    /**
     * This path uses v2. The ID and document calls use v2.2, and the status and action calls use
     * v2.1, so each call sets its own API version in its path.
     */
    @POST("/mobile/v2/account/verification/token")
    suspend fun requestVerificationToken(@Body body: VerificationTokenRequestEntity): VerificationTokenResponseEntity

    @POST("/mobile/v2.2/account/verification/id")
    suspend fun startIdVerification(
        @Body body: VerificationIdRequestEntity
    ): StartIdVerificationResponseEntity

    @POST("/mobile/v2.2/account/verification/document")
    suspend fun startDocumentVerification(
        @Body body: VerificationDocumentRequestEntity
    ): StartDocumentVerificationResponseEntity

    /**
     * countryCode fills the {country} segment, so "DE" becomes
     * /mobile/v2/account/verification/DE/document-data. Retrofit URL-encodes the value by default.
     */
    @GET("/mobile/v2/account/verification/{country}/document-data")
    suspend fun getDocumentData(@Path("country") countryCode: String): VerificationDataResponseEntity

    @GET("/mobile/v2/account/verification/countries")
    suspend fun getCountries(): CountryDataResponseEntity

    /**
     * Shares its path with the POST below. This GET sends fileName as the filename query
     * parameter, so "clip.mp4" gives ?filename=clip.mp4.
     */
    @GET("/mobile/v2/account/video-verification/upload")
    suspend fun getVideoUploadUrl(@Query("filename") fileName: String): VerificationGetS3UrlResponseEntity

    @POST("/mobile/v2/account/video-verification/upload")
    suspend fun uploadVideoToCcx(
        @Body body: UploadVideoToCcxRequestEntity
    ): UploadVideoToCcxResponseEntity

    @GET("/mobile/v2.1/account/verification/status")
    suspend fun getVerificationStatus(): VerificationStatusResponseEntity

    /**
     * action fills the last path segment, so this one method serves any action name. For example,
     * "submit" posts to /mobile/v2.1/account/verification/submit.
     */
    @POST("/mobile/v2.1/account/verification/{action}")
    suspend fun performVerificationAction(
        @Path("action") action: String,
        @Body body: KycVerificationActionRequestEntity
    ): KycVerificationActionResponseEntity
}
