/*
 * Holds the values a lightning transaction details screen shows. Amounts and fee are already text,
 * and memo may be null.
 */
package app.dependency

import mvi.UiState
import java.time.ZonedDateTime
import lightning.LightningTransactionType
import lightning.TransactionStatus

data class LightningTransactionDetailsState(
    val transactionType: LightningTransactionType,
    val mainAmount: String,
    val secondaryAmount: String,
    val status: TransactionStatus,
    val date: ZonedDateTime,
    val address: String,
    val fee: String,
    val memo: String?
) : UiState
