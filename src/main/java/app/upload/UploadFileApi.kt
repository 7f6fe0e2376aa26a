/*
 * Declares the Retrofit endpoints of a multipart upload: start it, fetch presigned URLs for its
 * parts, PUT each part, and complete it. The batch and complete calls need the uploadId and key
 * that identify the upload. Proxy calls suspend, while part uploads return a Call.
 */
package app.upload

import retrofit2.http.Streaming
import com.velravik.data.features.uploadfile.entities.CompleteUploadRequestEntity
import com.velravik.data.features.uploadfile.entities.CompleteUploadResponseEntity
import com.velravik.data.features.uploadfile.entities.GetPreSignedUrlResponseEntity
import com.velravik.data.features.uploadfile.entities.UploadFileRequestEntity
import com.velravik.data.features.uploadfile.entities.UploadFileResponseEntity
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url
import retrofit2.Call
import okhttp3.ResponseBody as U_2

interface UploadFileApi {

    @POST("/mobile/v2/proxy/upload-helper/v3/api/s3/multipart")
    suspend fun startMultipartUpload(@Body body: UploadFileRequestEntity): UploadFileResponseEntity

    @Streaming
    @PUT
    fun uploadPart(@Url presignedUrl: String, @Body file: ProgressRequestBody): Call<U_2>

    /**
     * partNumbers is sent as a single integer query value next to the upload's key.
     */
    @GET("/mobile/v2/proxy/upload-helper/v3/api/s3/multipart/{uploadId}/batch")
    suspend fun getPresignedUrls(
        @Path("uploadId") uploadId: String,
        @Query("key") key: String,
        @Query("partNumbers") partNumbers: Int,
    ): GetPreSignedUrlResponseEntity

    @POST("/mobile/v2/proxy/upload-helper/v3/api/s3/multipart/{uploadId}/complete")
    suspend fun completeMultipartUpload(
        @Path("uploadId") uploadId: String,
        @Query("key") key: String,
        @Body body: CompleteUploadRequestEntity,
    ): CompleteUploadResponseEntity
}
