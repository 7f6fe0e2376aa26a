/*
 * Country taxonomy entry that can travel through Android parcels. writeToParcel writes the fields
 * itself, while reading is delegated to a shared ModelParcelCreator chosen by a type argument, so
 * both sides must use the same field order.
 */
package com.velravik.domain.features.taxonomies

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.core3.DomainModel
import lightning.ModelParcelCreator

@Keep
data class CountryDomainModel(
    val id: Long,
    val name: String,
    val iso: String,
    val iso3: String,
    val currencyCode: String,
) : DomainModel, Parcelable {
    /**
     * The write order (id, name, iso, iso3, currencyCode) is the parcel layout, so reordering or
     * adding fields breaks reading.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeLong(id)
        writeString(name)
        writeString(iso)
        writeString(iso3)
        writeString(currencyCode)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int = 0

    companion object {
        // Shared creator; the argument selects the model type it builds
        @JvmField
        val CREATOR: Parcelable.Creator<CountryDomainModel> = ModelParcelCreator(7) as Parcelable.Creator<CountryDomainModel>
    }
}
