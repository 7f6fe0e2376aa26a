package app.kyc.actions

import app.transactions.TransferDirection

/**
 * The blockchain options are held in an ArrayList rather than a read-only List.
 */
data class SelectBlockchain(
    val currencyCode: String,
    val blockchainData: ArrayList<TransferDirection.Data>
) : KycVerification
