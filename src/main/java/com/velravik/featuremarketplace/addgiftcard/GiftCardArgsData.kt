/*
 * Carries the data for the add-gift-card flow so that it can be passed between Android components
 * as a Parcelable. The parcel constructor reads the fields in exactly the order that writeToParcel
 * writes them. CREATOR rebuilds an instance through that constructor. If the order changes on one
 * side but not the other, every later field is read wrongly.
 */
package com.velravik.featuremarketplace.addgiftcard

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import androidx.annotation.Keep
import com.velravik.domain.features.marketplacenew.offersearch.models.OfferType
import com.velravik.featuremarketplace.offerview.views.OfferOwnerData
import java.math.BigDecimal

@Keep
data class GiftCardArgsData(
    val idHashed: String,
    val userName: String,
    val originalData: String,
    val giftCards: List<String>,
    val fiatCurrencyCode: String,
    val paymentMethod: String,
    val paymentMethodSlug: String,
    val purchaseS3UploadUrl: String?,
    val giftCardS3UploadUrl: String?,
    val amountGiftCard: BigDecimal,
    val giftCardReceiptRequired: Boolean,
    val offerTerms: String?,
    val cryptoCurrencyCode: String,
    val fees: String?,
    val offerType: OfferType?,
    val pricePerCrypto: BigDecimal,
    val fiatPerCrypto: BigDecimal,
    val offerOwnerData: OfferOwnerData
) : Parcelable {

    /**
     * Non-null strings that come back as null are replaced with empty strings. BigDecimal values
     * come back through Java serialization, and the OfferOwnerData is read last with the parcelize
     * creator because it was written last with no marker.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString().orEmpty(),
        parcel.readString().orEmpty(),
        parcel.readString().orEmpty(),
        parcel.createStringArrayList().orEmpty(),
        parcel.readString().orEmpty(),
        parcel.readString().orEmpty(),
        parcel.readString().orEmpty(),
        parcel.readString(),
        parcel.readString(),
        parcel.readSerializable() as BigDecimal,
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString().orEmpty(),
        parcel.readString(),
        parcel.readInt().takeIf { it == 1 }?.let { OfferType.valueOf(parcel.readString().orEmpty()) },
        parcel.readSerializable() as BigDecimal,
        parcel.readSerializable() as BigDecimal,
        parcelableCreator<OfferOwnerData>().createFromParcel(parcel)
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(idHashed)
        dest.writeString(userName)
        dest.writeString(originalData)
        dest.writeStringList(giftCards)
        dest.writeString(fiatCurrencyCode)
        dest.writeString(paymentMethod)
        dest.writeString(paymentMethodSlug)
        dest.writeString(purchaseS3UploadUrl)
        dest.writeString(giftCardS3UploadUrl)
        dest.writeSerializable(amountGiftCard)
        // The flag is stored as 1 or 0, and on reading any nonzero value counts as true.
        dest.writeInt(if (giftCardReceiptRequired) 1 else 0)
        dest.writeString(offerTerms)
        dest.writeString(cryptoCurrencyCode)
        dest.writeString(fees)
        // A presence flag goes before the optional enum. Null writes only 0. A value writes 1 and
        // then its name, which the constructor turns back into the enum with OfferType.valueOf, so
        // a name missing from the enum would throw on read.
        if (offerType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(offerType.name)
        }
        dest.writeSerializable(pricePerCrypto)
        dest.writeSerializable(fiatPerCrypto)
        // The owner data is written straight into the same parcel rather than as a nested
        // Parcelable, so nothing may be written after it unless the constructor reads it after the
        // creator call.
        offerOwnerData.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GiftCardArgsData> = object : Parcelable.Creator<GiftCardArgsData> {
            override fun createFromParcel(parcel: Parcel): GiftCardArgsData = GiftCardArgsData(parcel)

            // New arrays are filled with nulls, which is why the element type is nullable.
            override fun newArray(size: Int): Array<GiftCardArgsData?> = arrayOfNulls(size)
        }
    }
}
