/*
 * Holds the chosen issuing country, the document type and optional address fields, and can be
 * passed between Android components. writeToParcel writes the country first, then the document
 * type by its enum name, then the five address strings in declaration order. The CREATOR has to
 * read them back in exactly that order.
 */
package com.velravik.wallet.feature.newverification

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.kyc.IdDocumentType
import app.parcel.ParcelCreator

@Keep
data class DocumentVerificationData(
    val country: IssuingCountryData,
    val documentType: IdDocumentType,
    val region: String? = null,
    val city: String? = null,
    val addressLine1: String? = null,
    val addressLine2: String? = null,
    val zipCode: String? = null
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            country.writeToParcel(this, flags)
            // The enum is written as its constant name, so renaming a constant changes what is
            // written.
            this.writeString(documentType.name)
            this.writeString(region)
            this.writeString(city)
            this.writeString(addressLine1)
            this.writeString(addressLine2)
            this.writeString(zipCode)
        }
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR = ParcelCreator(28) as Parcelable.Creator<DocumentVerificationData>
    }
}
