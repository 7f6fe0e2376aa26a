package app.solronix.data

import storage.FileStorage
import app.storage.resolveFile
import app.solronix.domain.AttachmentRepository
import app.solronix.domain.DownloadedSolroNixAttachment
import app.trade.api.AttachmentApi
import app.trade.api.SolroNixApi
import com.velravik.domain.features.marketplacenew.solronix.models.DownloadSolroNixAttachmentException
import app.core3.DomainModelList
import app.core3.EmptyRouteHandler
import app.result.EmptySuccess
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import java.io.File
import java.io.FileOutputStream

public class SolroNixRepository(
  public val disputeApi: SolroNixApi,
  public val attachmentApi: AttachmentApi,
  public val fileStorage: FileStorage,
) : AttachmentRepository, app.request.RequestRepository {
  public val events: MutableSharedFlow<Any> = MutableSharedFlow()

  /** Cancels the trade: one EmptyRouteHandler on success; a failed status throws VelravikApiException. */
  public fun cancelTrade(tradeId: String): Flow<EmptyRouteHandler> = CancelTradeFlow(this, tradeId)()

  /** Posts the attachments to the trade's chat in one message: one EmptyRouteHandler on success. */
  public fun sendAttachments(tradeId: String, attachments: List<app.solronix.domain.SolroNixAttachment>, isForModerator: Boolean): Flow<EmptyRouteHandler> =
    flow { sendAttachmentsFlow(this@SolroNixRepository, tradeId, attachments, isForModerator) }

  /** The reasons a dispute of the trade can give (DisputeReasonDomainModel), in the API's order. */
  public suspend fun getDisputeReasons(tradeId: String): DomainModelList = DisputeReasonsFlow(this, tradeId)().first()

  /** Opens a dispute of the trade with the chosen reason and the user's description. */
  public suspend fun startDispute(tradeId: String, reasonId: Long, description: String): EmptySuccess =
    flow<EmptySuccess> { DisputeTradeAction(this@SolroNixRepository, tradeId, reasonId, description)(this) }.first()

  /**
   * Streams the attachment body into a new file from fileStorage. A non-successful response throws
   * Api with its HTTP code, and a missing body throws Network.
   */
  public override suspend fun downloadAttachment(attachmentId: String): DownloadedSolroNixAttachment {
    var tempFile: File? = null
    try {
      val response = attachmentApi.fetchAttachment(attachmentId)

      if (!response.isSuccessful()) {
        throw DownloadSolroNixAttachmentException.Api(response.code().toString())
      }

      val downloadedFile = response.body()
        ?: throw DownloadSolroNixAttachmentException.Network()
      // Resolved only after both checks, so an earlier failure leaves tempFile null and there is
      // nothing to delete.
      tempFile = fileStorage.resolveFile()
      downloadedFile.byteStream().use { input ->
        FileOutputStream(tempFile).use { tempOut -> input.copyTo(tempOut) }
      }

      return DownloadedSolroNixAttachment(tempFile)
    } catch (throwable: Throwable) {
      // A partially written file is removed before the failure is passed on
      tempFile?.delete()
      throw throwable
    }
  }
}
