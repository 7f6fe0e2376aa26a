/*
 * Acts as a FlowCollector decorator that turns each received value into exactly one value for the
 * downstream collector, with the constructor's kind fixing the conversion for the collector's
 * whole life. The same PaymentRequestValidator supplies the blank-text check used when filtering.
 * Order is preserved in both modes. A conversion error thrown inside emit propagates to the caller
 * of emit, so nothing is forwarded for that value.
 */
package sendout3

import app.solronix.domain.BankDetails
import app.solronix.domain.FileAttachment
import app.solronix.domain.OnlineWalletQrCode
import app.solronix.domain.Text
import app.solronix.domain.SolroNixMessageDomainModel
import app.solronix.domain.SolroNixMessagesListDomainModel
import chat.messages.AttachmentMessage
import chat.messages.BankDetailsMessage
import chat.messages.MessageList
import chat.messages.ModeratorMessage
import chat.messages.OnlineWalletQrCodeMessage
import chat.messages.ShareBankDetailsMessage
import chat.messages.StatusMessage
import chat.messages.SystemMessage
import chat.messages.TextMessage
import app.ui.compose4.BannerTone
import kotlinx.coroutines.flow.FlowCollector

/**
 * The kind value picks the mode. Kind 0 maps Messages into a MessageList, and any other kind
 * filters a SolroNixMessagesListDomainModel into Messages.
 */
internal class MessageMappingCollector(
    private val downstream: FlowCollector<Any?>,
    private val mapper: PaymentRequestValidator,
    private val kind: Int
) : FlowCollector<Any?> {
    /**
     * Casts value without a check, so a value of the wrong class for the mode throws
     * ClassCastException before downstream sees anything.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val models = (value as Messages).messages
                val resolver = mapper.resolver
                // Each model yields one message in input order, so an empty list produces an empty
                // MessageList; the branch depends on enum declaration order, so reordering the
                // type enum reroutes messages.
                val messages = models.map { model ->
                    val content = model.content
                    // Branches on the ordinal of the message type
                    when (model.type.ordinal) {
                        0 -> TextMessage(
                            id = model.id,
                            timestampMillis = model.timestampMillis,
                            me = model.me,
                            message = content.getText(),
                            author = model.author
                        )
                        1 -> {
                            // Only FileAttachment content supplies files; other content still
                            // yields an AttachmentMessage, just with an empty file list instead of
                            // an error.
                            val files = when (content) {
                                is Text -> emptyList()
                                is FileAttachment -> content.files
                                is OnlineWalletQrCode -> emptyList()
                                is BankDetails -> emptyList()
                                else -> emptyList()
                            }
                            AttachmentMessage(
                                id = model.id,
                                timestampMillis = model.timestampMillis,
                                author = model.author,
                                me = model.me,
                                files = files
                            )
                        }
                        // Ordinal 47 keeps the text but passes no author, unlike the text and
                        // attachment branches.
                        47 -> ShareBankDetailsMessage(
                            id = model.id,
                            timestampMillis = model.timestampMillis,
                            message = content.getText(),
                            me = model.me
                        )
                        45 -> {
                            // Ordinal 45 requires OnlineWalletQrCode content; any other content
                            // throws IllegalStateException, which aborts the map for the whole
                            // list, so no MessageList is emitted for that value.
                            val qr = when (content) {
                                is BankDetails -> throw IllegalStateException("Cannot convert bank details to OnlineWalletQrCode")
                                is Text -> throw IllegalStateException("Cannot convert text to OnlineWalletQrCode")
                                is FileAttachment -> throw IllegalStateException("Cannot convert file attachment to OnlineWalletQrCode")
                                is OnlineWalletQrCode -> content.code
                                else -> throw IllegalStateException("Cannot convert $content to OnlineWalletQrCode")
                            }
                            OnlineWalletQrCodeMessage(
                                id = model.id,
                                timestampMillis = model.timestampMillis,
                                me = model.me,
                                author = model.author,
                                onlineWalletQrCode = qr
                            )
                        }
                        // Ordinals 46 and 48 share one branch and require BankDetails content,
                        // throwing IllegalStateException for every other kind just as the QR
                        // branch does.
                        46, 48 -> {
                            val bank = when (content) {
                                is BankDetails -> content.bankDetails
                                is Text -> throw IllegalStateException("Cannot convert text to SolroNixBankDetails")
                                is FileAttachment -> throw IllegalStateException("Cannot convert file attachment to SolroNixBankDetails")
                                is OnlineWalletQrCode -> throw IllegalStateException("Cannot convert wallet qr code to SolroNixBankDetails")
                                else -> throw IllegalStateException("Cannot convert $content to SolroNixBankDetails")
                            }
                            BankDetailsMessage(
                                id = model.id,
                                timestampMillis = model.timestampMillis,
                                me = model.me,
                                bankDetails = bank
                            )
                        }
                        // Ordinals 23 and 24 both become moderator messages built only from the
                        // text.
                        23, 24 -> ModeratorMessage(
                            id = model.id,
                            timestampMillis = model.timestampMillis,
                            message = content.getText(),
                            me = model.me
                        )
                        // Ordinals 12 and 14 differ only in tone: for example, a message with
                        // ordinal 14 becomes a StatusMessage with BannerTone.DANGER, while 12 gets
                        // SUCCESS.
                        12 -> StatusMessage(
                            id = model.id,
                            timestampMillis = model.timestampMillis,
                            me = model.me,
                            message = content.getText(),
                            type = BannerTone.SUCCESS
                        )
                        14 -> StatusMessage(
                            id = model.id,
                            timestampMillis = model.timestampMillis,
                            me = model.me,
                            message = content.getText(),
                            type = BannerTone.DANGER
                        )
                        else -> SystemMessage(
                            id = model.id,
                            timestampMillis = model.timestampMillis,
                            message = content.getText(),
                            me = model.me
                        )
                    }
                }
                // Forwards the converted list, copied into an ArrayList, as a single downstream
                // emission.
                downstream.emit(MessageList(ArrayList(messages)))
            }
            else -> {
                val collection = (value as SolroNixMessagesListDomainModel).messages
                val result = ArrayList<SolroNixMessageDomainModel>()
                val it = collection.iterator()
                while (it.hasNext()) {
                    val message = it.next()
                    // Keeps a message only when hasNonBlankText returns false for it, preserving
                    // order; for example, if only the second of three messages returns true, the
                    // first and third are kept.
                    if (!PaymentRequestValidator.hasNonBlankText(mapper, message)) {
                        result.add(message)
                    }
                }
                // hasHistory is set true even when every message was dropped and the list is
                // empty.
                downstream.emit(Messages(result, true))
            }
        }
    }
}
