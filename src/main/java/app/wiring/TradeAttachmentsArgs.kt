/*
 * Arguments for sending files that are already uploaded to a trade; the fields match the URI
 * variant except for the file list.
 */
package app.wiring

import upload.model.UploadedFile
import app.ui.components2.PluginFileReader

data class TradeAttachmentsArgs(
    val tradeId: String,
    val isForModerator: Boolean,
    val attachments: List<UploadedFile>
) : PluginFileReader() {
    override fun toString(): String =
        "Args(tradeId=$tradeId, isForModerator=$isForModerator, attachments=$attachments)"
}
