/*
 * The amount input's state as a Parcelable, written to and read from the parcel by hand.
 */
package com.velravik.features.convert.convert

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.parcelableCreator

@Keep
data class AmountField(
    val amount: TextField,
    val amountChanged: Boolean,
    val isSetByUser: Boolean
) : Parcelable {

    /**
     * The field order here must match createFromParcel: amount first, then the two flags as 1 or
     * 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        amount.writeToParcel(parcel, flags)
        parcel.writeInt(if (amountChanged) 1 else 0)
        parcel.writeInt(if (isSetByUser) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up a static CREATOR field to unparcel, and naming the companion CREATOR gives
     * the class that field.
     */
    companion object CREATOR : Parcelable.Creator<AmountField> {
        /**
         * Any flag value other than 1 reads back as false.
         */
        override fun createFromParcel(parcel: Parcel): AmountField {
            return AmountField(
                amount = parcelableCreator<TextField>().createFromParcel(parcel),
                amountChanged = parcel.readInt() == 1,
                isSetByUser = parcel.readInt() == 1,
            )
        }

        override fun newArray(size: Int): Array<AmountField?> {
            return arrayOfNulls(size)
        }
    }
}
