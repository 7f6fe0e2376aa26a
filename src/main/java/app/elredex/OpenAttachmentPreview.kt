/*
 * Trade entry that carries the arguments needed to open an attachment preview.
 */
package app.elredex

import com.velravik.features.solronix.attachment.preview.model.TradeAttachmentPreviewArgs

data class OpenAttachmentPreview(
    val args: TradeAttachmentPreviewArgs,
) : TradeEntryProvider
