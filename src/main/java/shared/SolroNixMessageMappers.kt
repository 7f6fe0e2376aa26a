package shared

import app.solronix.domain.AttachmentType
import app.solronix.domain.BankDetails
import app.solronix.domain.FileAttachment
import app.solronix.domain.OnlineWalletQrCode
import app.solronix.domain.SolroNixBankAccountDetails
import app.solronix.domain.SolroNixBankDetails
import app.solronix.domain.SolroNixBankSwiftDetails
import app.solronix.domain.SolroNixMessageAuthorDomainModel
import app.solronix.domain.SolroNixMessageDomainModel
import app.solronix.domain.SolroNixOnlineWalletQrCode
import app.solronix.domain.Text
import app.solronix.domain.fromTypeName
import com.velravik.data.features.marketplacenew.solronix.entities.SolroNixMessageDataEntity
import com.velravik.domain.features.marketplacenew.solronix.models.SolroNixFileAttachment
import com.velravik.domain.features.marketplacenew.solronix.models.SolroNixMessageType

/**
 * A chat message as the API lists it, in domain form: the timestamp (seconds) becomes
 * milliseconds, and the content becomes the Text, FileAttachment, BankDetails or
 * OnlineWalletQrCode that the entity's subtype carries.
 */
fun SolroNixMessageDataEntity.toDomain(): SolroNixMessageDomainModel = SolroNixMessageDomainModel(
    id = id,
    timestampMillis = (timestamp * 1000).toLong(),
    content = when (this) {
        is SolroNixMessageDataEntity.SolroNixTextMessageEntity -> Text(content?.toString() ?: "")
        is SolroNixMessageDataEntity.SolroNixAttachmentUploadedMessageEntity ->
            FileAttachment(ArrayList(content.files.map {
                val typeName = it.typeName ?: it.pubNubTypeName ?: ""
                SolroNixFileAttachment(
                    it.url,
                    it.thumbUrl ?: it.pubNubThumbUrl ?: it.url,
                    AttachmentType.values().firstOrNull { type -> type.name.equals(typeName, ignoreCase = true) }
                        ?: AttachmentType.UNKNOWN,
                    typeName,
                )
            }))
        is SolroNixMessageDataEntity.SolroNixBankDetailsMessageEntity ->
            (content.bankAccount ?: content.bankAccountPubNub)?.let { account ->
                BankDetails(
                    SolroNixBankDetails(
                        SolroNixBankAccountDetails(
                            account.id, account.holderName, account.ifsc, account.clabe, account.bankName,
                            account.branch, account.routingNumber, account.currency, account.countryIso,
                            account.additionalInfo, account.amount, account.accountNumber,
                        ),
                        content.swift?.let {
                            SolroNixBankSwiftDetails(it.swift, it.bankAddress, it.recipientAddress, it.recipientCountry)
                        },
                    )
                )
            } ?: Text("")
        is SolroNixMessageDataEntity.SolroNixOnlineWalletQrCodeMessageEntity ->
            (content.qrCode ?: content.qrCodePubNub)?.let {
                OnlineWalletQrCode(SolroNixOnlineWalletQrCode(it.id, it.walletUrl, it.caption))
            } ?: Text("")
    },
    type = SolroNixMessageType.fromTypeName(type),
    me = me,
    tradeHash = tradeHash,
    author = author?.let { SolroNixMessageAuthorDomainModel(it.externalId, it.userName, it.avatarUrl) },
)
