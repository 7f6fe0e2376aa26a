/*
 * Start destination of the offer view for user feedback on a profile; the profile id is the only
 * value written to the Parcel, and CREATOR restores it through ArgsCreator.
 */
package app.ui.offers

import android.os.Parcel
import android.os.Parcelable

import app.kyc.ArgsCreator

import com.velravik.featuremarketplace.offerview.OfferViewStartDestination

data class UserFeedbackDestination(val profileId: String) : OfferViewStartDestination() {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(profileId)
    }

    override fun toString(): String {
        return "UserFeedback(profileId=$profileId)"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<*> = ArgsCreator<UserFeedbackDestination>(14)
    }
}
