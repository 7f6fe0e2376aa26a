/*
 * Retrofit endpoint that downloads one trade attachment by id; Streaming leaves the body
 * unbuffered, and the Response wrapper exposes the HTTP status.
 */
package app.trade.api

import retrofit2.Response as L_2
import retrofit2.http.GET as f_2
import retrofit2.http.Path as s_2
import retrofit2.http.Streaming as w_2
import okhttp3.ResponseBody as U_2

interface AttachmentApi {

    @f_2("/mobile/v2/trade/attachment/{attachmentId}")
    @w_2
    suspend fun fetchAttachment(
        @s_2("attachmentId") attachmentId: String,
    ): L_2<U_2>

}
