/*
 * Holds one payment method with its group id as a Parcelable; writeToParcel writes two longs then
 * two strings and CREATOR reads them in that order, so both sides must change together.
 */
package app.paymentmethod.model

import android.os.Parcel
import android.os.Parcelable

import com.velravik.features.marketplace.picker.paymentmethod.model.PaymentMethodData

data class PaymentMethod(
    override val id: Long,
    val groupId: Long,
    val name: String,
    val slug: String
) : PaymentMethodData(id)
{

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentMethod> = object : Parcelable.Creator<PaymentMethod> {
            override fun createFromParcel(parcel: Parcel) = PaymentMethod(
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!
            )

            override fun newArray(size: Int): Array<PaymentMethod?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(this.id)
        dest.writeLong(this.groupId)
        dest.writeString(this.name)
        dest.writeString(this.slug)
    }

}
