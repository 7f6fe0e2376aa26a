/*
 * Holds the marketplace "other filters" choices and writes them to and reads them from an Android
 * Parcel by hand. writeToParcel and CREATOR.createFromParcel must keep the same field order: the
 * sort order's enum name, two nullable country codes, two booleans stored as ints, then a tag
 * count followed by each tag. If one side changes and the other does not, every later field is
 * read from the wrong position.
 */
package com.velravik.features.marketplace.picker.other.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.velravik.domain.features.marketplacenew.filters.models.OfferTag
import com.velravik.domain.features.phonenumber.models.CountryCodeDomainModel
import offer.sort.OfferSortOrder

@Keep
data class OtherFiltersData(
    val sortBy: OfferSortOrder = OfferSortOrder.PRICE_ASC,
    val offersLocation: CountryCodeDomainModel? = null,
    val sellerLocation: CountryCodeDomainModel? = null,
    val verifiedOnly: Boolean = false,
    val recentlyActive: Boolean = false,
    val tags: List<OfferTag> = emptyList()
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<OtherFiltersData> {

        override fun createFromParcel(parcel: Parcel): OtherFiltersData = with(parcel) {

            // A null sort name falls back to PRICE_ASC, but a name that is not an OfferSortOrder
            // constant makes enumValueOf throw IllegalArgumentException.
            OtherFiltersData(
                sortBy = parcel.readString()?.let { enumValueOf<OfferSortOrder>(it) }
                    ?: OfferSortOrder.PRICE_ASC,
                offersLocation = readParcelable<CountryCodeDomainModel>(
                    CountryCodeDomainModel::class.java.classLoader
                ),
                sellerLocation = readParcelable<CountryCodeDomainModel>(
                    CountryCodeDomainModel::class.java.classLoader
                ),
                verifiedOnly = readInt() != 0,
                recentlyActive = readInt() != 0,
                tags = List(readInt()) {
                    // writeToParcel writes one entry per tag, so a null read here makes !! throw
                    // NullPointerException.
                    parcel.readParcelable<OfferTag>(
                        OfferTag::class.java.classLoader
                    )!!
                }
            )
        }

        override fun newArray(size: Int): Array<OtherFiltersData?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(sortBy.name)
            writeParcelable(offersLocation, flags)
            writeParcelable(sellerLocation, flags)
            // Booleans go out as 1 or 0, and the reader treats any nonzero int as true.
            writeInt(if (verifiedOnly) 1 else 0)
            writeInt(if (recentlyActive) 1 else 0)
            // The count goes first so the reader knows how many tags follow; a count of 0 gives an
            // empty list.
            writeInt(tags.size)
            tags.forEach { writeParcelable(it, flags) }
        }
    }
}
