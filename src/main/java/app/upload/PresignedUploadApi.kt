package app.upload

import bp.Response
import ep.Body
import ep.PUT
import ep.Url
import so.N_2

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
