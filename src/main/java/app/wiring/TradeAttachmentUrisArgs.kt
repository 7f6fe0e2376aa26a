/*
 * Arguments for uploading local content URIs and attaching them to a trade, with a moderator flag;
 * toString labels them Args.
 */
package app.wiring

import android.net.Uri
import app.ui.components2.PluginFileReader

data class TradeAttachmentUrisArgs(
    val tradeId: String,
    val isForModerator: Boolean,
    val attachmentUris: List<Uri>
) : PluginFileReader() {
    override fun toString(): String =
        "Args(tradeId=$tradeId, isForModerator=$isForModerator, attachmentUris=$attachmentUris)"
}
