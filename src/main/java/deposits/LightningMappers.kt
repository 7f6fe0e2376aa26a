package deposits

import com.velravik.data.features.lightning.entities.LightningAmountResponseEntity
import com.velravik.data.features.lightning.entities.LightningDepositItemResponseEntity
import com.velravik.data.features.lightning.entities.LightningPrepareSendoutResponseEntity
import com.velravik.data.features.lightning.entities.LightningSendoutResponseEntity
import com.velravik.data.features.lightning.entities.LightningTransactionItemResponseEntity
import com.velravik.domain.features.lightning.models.LightningAmountDomainModel
import com.velravik.domain.features.lightning.models.LightningDepositDomainModel
import com.velravik.domain.features.lightning.models.LightningPrepareSendoutDomainModel
import com.velravik.domain.features.lightning.models.LightningSendoutDomainModel
import com.velravik.domain.features.lightning.models.LightningTransactionDomainModel

fun LightningAmountResponseEntity.toDomainModel() = LightningAmountDomainModel(amount, currencyCode)

fun LightningTransactionItemResponseEntity.toDomainModel() = LightningTransactionDomainModel(
    id, lightningInvoiceId, lightningFailReason, lightningMemo,
    mainAmount.toDomainModel(), secondaryAmount.toDomainModel(), fee.toDomainModel(),
    source, status, type, providerId, createdAt, updatedAt, userUuid,
)

fun LightningDepositItemResponseEntity.toDomainModel() = LightningDepositDomainModel(
    id, invoiceId, accountId, userUid, fiatAmount, cryptoAmount, createdAt, expiresAt, lastUpdatedAt,
    memo, providerId, status, statusId, failureReason,
)

fun LightningPrepareSendoutResponseEntity.toDomainModel() = LightningPrepareSendoutDomainModel(
    amountBtc, amountSatoshi, amountUsd, createdAt, destination, expiresAt, feeBtc, feeSatoshi, feeUsd,
    isAmountRequired, isPaymentAllowed, memo, paymentHash, routeFound,
)

fun LightningSendoutResponseEntity.toDomainModel() = LightningSendoutDomainModel(
    amount, createdAt, feeAmount, id, invoiceId, lastUpdatedAt, memo, providerId, receiverAccountId,
    senderAccountId, statusId, ledgerSendoutAt,
)
