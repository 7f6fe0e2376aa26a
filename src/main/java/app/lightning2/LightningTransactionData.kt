/*
 * Carries one Lightning transaction as an immutable DomainModel next to its originalModel Entity;
 * amounts are strings paired with currency codes, and @JvmField makes invoiceId a plain Java
 * field.
 */
package app.lightning2

import app.core3.DomainModel
import java.time.ZonedDateTime
import lightning.Entity
import lightning.LightningTransactionType
import lightning.TransactionStatus

data class LightningTransactionData(

    val originalModel: Entity,

    val id: String,

    @JvmField
    val invoiceId: String,

    val type: LightningTransactionType,

    val status: TransactionStatus,

    val cryptoAmount: String,

    val cryptoCode: String,

    val fiatAmount: String,

    val fiatCode: String,

    val createdAt: ZonedDateTime,
) : DomainModel
