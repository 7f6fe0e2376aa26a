/*
 * Wraps a single string as a bottom-sheet item whose id and title are both that string, and
 * parcels it as just that one string, which CREATOR has to read back.
 */
package com.velravik.designsystem.compose.composables.bottomsheets.multichoice.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.bottomsheet.BottomSheetItem
import app.kyc.ArgsCreator as KycFragmentCompanion

@Keep
data class StringBottomSheetData(
    val value: String
) : BottomSheetItem {
    override val id: Any
        get() = value

    override val title: String
        get() = value

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(value)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StringBottomSheetData> = KycFragmentCompanion(17)
    }
}
