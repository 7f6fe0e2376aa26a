package app.convert.state

import android.os.Parcel
import android.os.Parcelable
import app.parcelable.ParcelCreator

/** A saved convert screen state, Loading: one shared instance, parcelled as a single marker int. */
object ConvertStateLoading : Parcelable {
    @JvmField
    val CREATOR: Parcelable.Creator<ConvertStateLoading> = ParcelCreator(10)

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }
}
