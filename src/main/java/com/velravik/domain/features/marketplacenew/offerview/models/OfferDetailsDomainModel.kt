/*
 * Holds the full details of one marketplace offer as an immutable value that can travel as
 * Serializable or through an Android Parcel. writeToParcel writes every field in one fixed order:
 * booleans as 1 or 0 ints, nullable Int, Boolean and country values behind a presence flag, and
 * the bank list behind its size. Whatever reads the parcel back must read the fields in exactly
 * this order.
 */
package com.velravik.domain.features.marketplacenew.offerview.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.velravik.domain.features.marketplacenew.offersearch.models.OfferType
import app.core3.DomainModel
import java.io.Serializable
import java.math.BigDecimal
import lightning.ModelParcelCreator
import app.domain.model2.AmountRangeDomainModel
import app.domain.model2.OfferOwnerDomainModel
import app.domain.model2.OfferUploadedUrlsDomainModel

@Keep
data class OfferDetailsDomainModel(
    val amountRange: AmountRangeDomainModel,
    val averageTradeSpeed: String?,
    val cryptoCurrencyCode: String,
    val fees: String?,
    val fiatCurrencyId: Long,
    val fiatCurrencyCode: String,
    val idHashed: String,
    val isAutomated: Boolean,
    val isGiftCardOffer: Boolean,
    val giftCardReceiptRequired: Boolean,
    val giftCardMaxCodeLength: Int?,
    val offerOwner: OfferOwnerDomainModel,
    val offerTerms: String?,
    val offerType: OfferType,
    val paymentMethod: String?,
    val paymentMethodSlug: String?,
    val pricePerCrypto: BigDecimal,
    val fiatPerCrypto: BigDecimal,
    val ownerRate: BigDecimal,
    val title: String?,
    val canStartTrade: Boolean?,
    val tradeTimeLimit: String?,
    val warnings: List<String>?,
    val offerMargin: String,
    val originalData: String,
    val giftCardType: List<String>,
    val uploadedUrls: OfferUploadedUrlsDomainModel?,
    val percentPerUsd: String,
    val showFullNameWarning: Boolean,
    val bankNameList: List<OfferBankAccountDomainModel>,
    val paymentMethodCountry: OfferPaymentMethodCountryDomainModel?
) : DomainModel, Serializable, Parcelable {

    /**
     * Returning 0 declares that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int): Unit = dest.run {
        writeSerializable(amountRange)
        writeString(averageTradeSpeed)
        writeString(cryptoCurrencyCode)
        writeString(fees)
        writeLong(fiatCurrencyId)
        writeString(fiatCurrencyCode)
        writeString(idHashed)
        writeInt(if (isAutomated) 1 else 0)
        writeInt(if (isGiftCardOffer) 1 else 0)
        writeInt(if (giftCardReceiptRequired) 1 else 0)
        // A nullable Int becomes a presence flag followed by the value. For example, null writes
        // the single int 0, and 42 writes 1 and then 42.
        giftCardMaxCodeLength.apply {
            if (this == null)
                writeInt(0)
            else {
                writeInt(1)
                writeInt(this)
            }
        }
        writeSerializable(offerOwner)
        writeString(offerTerms)
        // The enum is stored by its constant name, so renaming a constant changes what gets
        // written and what can be matched when reading back.
        writeString(offerType.name)
        writeString(paymentMethod)
        writeString(paymentMethodSlug)
        writeSerializable(pricePerCrypto)
        writeSerializable(fiatPerCrypto)
        writeSerializable(ownerRate)
        writeString(title)
        // The nullable Boolean takes one of three forms: null writes 0, true writes 1 then 1, and
        // false writes 1 then 0.
        canStartTrade.apply {
            if (this == null)
                writeInt(0)
            else {
                writeInt(1)
                writeInt(if (this) 1 else 0)
            }
        }
        writeString(tradeTimeLimit)
        writeStringList(warnings)
        writeString(offerMargin)
        writeString(originalData)
        writeStringList(giftCardType)
        writeSerializable(uploadedUrls)
        writeString(percentPerUsd)
        writeInt(if (showFullNameWarning) 1 else 0)
        // The count comes first so a reader knows how many bank entries follow, and each entry
        // then writes itself into the same parcel.
        writeInt(bankNameList.size)
        bankNameList.forEach {
            it.writeToParcel(this, flags)
        }
        paymentMethodCountry.apply {
            if(this == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // this@run names the destination Parcel, because inside apply the plain this is
                // the country model.
                this.writeToParcel(this@run, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR = ModelParcelCreator(18)
    }
}
