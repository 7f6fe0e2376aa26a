package app.uistate

import android.os.Parcel
import android.os.Parcelable
import form.errors.ValidationError

/**
 * A text field's state: the text typed so far and its validation error, null while it has none.
 * Parcelable, so a field survives in a SavedStateHandle; ParcelCreator reads it back.
 */
data class CryptoAddress(
    @JvmField val value: String = "",
    @JvmField val err: ValidationError? = null
) : Parcelable {

    /** The typed text, under the name the trade chat's input field reads. */
    val text: String get() = value

    /** The typed text, under the name that the Lightning sendout screen reads it by. */
    val address: String get() = value

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // ParcelCreator reads the string first, then the error.
        dest.writeString(value)
        dest.writeParcelable(err, flags)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<CryptoAddress> = ParcelCreator() as Parcelable.Creator<CryptoAddress>
    }
}
