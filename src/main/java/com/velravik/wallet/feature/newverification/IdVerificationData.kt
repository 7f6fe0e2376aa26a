/*
 * Holds identity-verification input: the document's country, type and format, optional name parts
 * and the residence address. writeToParcel nests the two country objects' own parcel writes among
 * the plain strings, and writes enums by constant name. The CREATOR must read every value in that
 * same order, or the fields after the first mismatch are misread.
 */
package com.velravik.wallet.feature.newverification

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.kyc.CardMaterial
import app.kyc.IdDocumentType
import app.parcel.ParcelCreator

@Keep
data class IdVerificationData(
    val country: IssuingCountryData,
    val documentType: IdDocumentType,
    val documentFormat: CardMaterial,
    val firstName: String? = null,
    val lastName: String? = null,
    val middleName: String? = null,
    val residenceCountry: IssuingCountryData,
    val residenceState: String?,
    val residenceCity: String,
    val residenceZip: String,
    val residenceAddressLine1: String,
    val residenceAddressLine2: String?
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            country.writeToParcel(this, flags)
            this.writeString(documentType.name)
            // The document format is written by enum name, right after the document type.
            this.writeString(documentFormat.name)

            this.writeString(firstName)
            this.writeString(lastName)
            this.writeString(middleName)

            // The residence country is written between the name strings and the residence strings;
            // moving it shifts every value that follows.
            residenceCountry.writeToParcel(this, flags)
            // writeString accepts both nullable and non-null values, so optional fields need no
            // presence flag.
            this.writeString(residenceState)
            this.writeString(residenceCity)
            this.writeString(residenceZip)
            this.writeString(residenceAddressLine1)
            this.writeString(residenceAddressLine2)
        }
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR = ParcelCreator(29) as Parcelable.Creator<IdVerificationData>
    }
}
