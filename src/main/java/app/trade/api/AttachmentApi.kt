package app.trade.api

import bp.L_2
import ep.f_2
import ep.s_2
import ep.w_2
import so.U_2

interface AttachmentApi {

    /**
     * The attachmentId argument fills the {attachmentId} path segment.
     */
    @f_2("/mobile/v2/trade/attachment/{attachmentId}")
    @w_2
    suspend fun fetchAttachment(
        @s_2("attachmentId") attachmentId: String,
    ): L_2<U_2>

}
