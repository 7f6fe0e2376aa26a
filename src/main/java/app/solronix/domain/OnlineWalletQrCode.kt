/*
 * Wraps an online wallet QR code as a message text provider.
 */
package app.solronix.domain

import app.ui.components2.MessageTextProvider

data class OnlineWalletQrCode(@JvmField val code: SolroNixOnlineWalletQrCode) : MessageTextProvider()
