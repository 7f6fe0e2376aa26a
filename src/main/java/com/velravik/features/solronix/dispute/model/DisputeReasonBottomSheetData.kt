/*
 * Adapts a dispute reason domain model to a bottom-sheet item, taking its title and id straight
 * from that model and parcelling only the model.
 */
package com.velravik.features.solronix.dispute.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.bottomsheet.BottomSheetItem
import com.velravik.domain.features.marketplacenew.solronix.dispute.models.DisputeReasonDomainModel
import app.parcelable.ParcelCreator

@Keep
data class DisputeReasonBottomSheetData(
    val disputeReason: DisputeReasonDomainModel
) : BottomSheetItem {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DisputeReasonBottomSheetData> = ParcelCreator(7)
    }

    override val title get() = disputeReason.title
    override val id get() = disputeReason.id

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Written as a nested parcelable with the caller's flags, so CREATOR must read it back
        // from this same position.
        dest.writeParcelable(disputeReason, flags)
    }
}
