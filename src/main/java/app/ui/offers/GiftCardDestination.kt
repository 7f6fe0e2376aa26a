/*
 * Describes the gift-card start point of the offer view: an offer, an optional preselected amount
 * and a recommended flag, written to a Parcel and rebuilt through the shared ArgsCreator.
 */
package app.ui.offers

import android.os.Parcel
import android.os.Parcelable

import app.kyc.ArgsCreator

import com.velravik.domain.features.marketplacenew.offerview.models.OfferDetailsDomainModel
import com.velravik.featuremarketplace.offerview.OfferViewStartDestination

import java.math.BigDecimal

data class GiftCardDestination(
    val offer: OfferDetailsDomainModel,
    val selectedAmount: BigDecimal?,
    val isRecommendedOffer: Boolean,
) : OfferViewStartDestination() {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Parcel data is positional, so it must be read back in exactly this order: offer, amount,
        // flag.
        dest.writeParcelable(offer, flags)
        // writeSerializable accepts null, so a missing amount survives the round trip.
        dest.writeSerializable(selectedAmount)
        // The flag is stored as 1 for true and 0 for false.
        dest.writeInt(if (isRecommendedOffer) 1 else 0)
    }

    override fun toString(): String {
        return "GiftCard(offer=$offer, selectedAmount=$selectedAmount, isRecommendedOffer=$isRecommendedOffer)"
    }

    companion object {
        // Shared creator; the index selects the destination type.
        @JvmField
        val CREATOR: Parcelable.Creator<*> = ArgsCreator<GiftCardDestination>(12)
    }
}
