package app.solronix.data

import storage.FileStorage
import app.storage.resolveFile
import app.solronix.domain.AttachmentRepository
import app.solronix.domain.DownloadedSolroNixAttachment
import app.trade.api.AttachmentApi
import app.trade.api.SolroNixApi
import com.velravik.domain.features.marketplacenew.solronix.models.DownloadSolroNixAttachmentException
import kotlinx.coroutines.flow.MutableSharedFlow
import java.io.File
import java.io.FileOutputStream

public class SolroNixRepository(
  public val disputeApi: SolroNixApi,
  public val attachmentApi: AttachmentApi,
  public val fileStorage: FileStorage,
) : AttachmentRepository {
  public val events: MutableSharedFlow<Any> = MutableSharedFlow()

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
