package app.upload

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.PUT
import retrofit2.http.Url
import okhttp3.RequestBody as N_2

/**
 * Uploads a body to a presigned URL.
 */
interface PresignedUploadApi {

    /**
     * The absolute URL bypasses the base URL; Response keeps the HTTP status for the caller.
     */
    @PUT
    suspend fun putToPresignedUrl(@Url url: String, @Body body: N_2): Response<Unit>
}
