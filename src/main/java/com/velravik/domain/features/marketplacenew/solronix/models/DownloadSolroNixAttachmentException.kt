/*
 * Sealed runtime failures, so callers can handle both cases exhaustively: Network has a fixed
 * message, and Api carries its own.
 */
package com.velravik.domain.features.marketplacenew.solronix.models

sealed class DownloadSolroNixAttachmentException(override val message: String) : RuntimeException() {

    /**
     * happens when body is absent in response
     */
    class Network : DownloadSolroNixAttachmentException(message = "Response body is empty")

    class Api(override val message: String) : DownloadSolroNixAttachmentException(message = message)
}
