package wrap

import app.solronix.domain.AttachmentRepository

/** Downloads a trade chat attachment into a local file through the trade repository. */
class DownloadAttachmentUseCase(val solroNixRepository: AttachmentRepository)
