/*
 * A Timestamped chat entry carrying an online wallet QR code, with an id, send time, own-message
 * flag and an author that may be null.
 */
package chat.messages

import app.solronix.domain.SolroNixMessageAuthorDomainModel
import app.solronix.domain.SolroNixOnlineWalletQrCode

data class OnlineWalletQrCodeMessage(
    val id: String,
    override val timestampMillis: Long,
    val me: Boolean,
    val author: SolroNixMessageAuthorDomainModel?,
    @JvmField
    val onlineWalletQrCode: SolroNixOnlineWalletQrCode
) : Timestamped {
    override fun toString(): String =
        "OnlineWalletQrCode(id=$id, timestampMillis=$timestampMillis, me=$me, author=$author, onlineWalletQrCode=$onlineWalletQrCode)"
}
