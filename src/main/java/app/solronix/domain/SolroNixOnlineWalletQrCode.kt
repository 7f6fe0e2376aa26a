package app.solronix.domain

import app.core3.DomainModel

/**
 * Holds a wallet URL with an Int id. caption is nullable, so callers must handle its absence.
 */
data class SolroNixOnlineWalletQrCode(
    val id: Int,
    val walletUrl: String,
    val caption: String?
) : DomainModel {
    /** The text the code holds: the wallet URL. */
    @JvmField
    val content: String = walletUrl
}
