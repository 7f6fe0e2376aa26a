/*
 * Start destination of the offer view that opens a profile by its id; only the id goes into the
 * Parcel, and CREATOR rebuilds instances through the shared ArgsCreator.
 */
package app.ui.offers

import android.os.Parcel
import android.os.Parcelable

import app.kyc.ArgsCreator

import com.velravik.featuremarketplace.offerview.OfferViewStartDestination

data class ProfileDestination(val profileId: String) : OfferViewStartDestination() {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(profileId)
    }

    override fun toString(): String {
        return "Profile(profileId=$profileId)"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<*> = ArgsCreator<ProfileDestination>(13)
    }
}
