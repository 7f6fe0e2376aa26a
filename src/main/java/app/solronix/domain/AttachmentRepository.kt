package app.solronix.domain

/**
 * Fetches a trade chat attachment into a local file.
 */
interface AttachmentRepository {
    suspend fun downloadAttachment(attachmentId: String): DownloadedSolroNixAttachment
}
