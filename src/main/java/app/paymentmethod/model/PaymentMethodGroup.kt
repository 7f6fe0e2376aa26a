/*
 * Holds a payment method group as a Parcelable; writeToParcel writes the id then the name and
 * slug, and CREATOR reads them back in that order, so both must change together.
 */
package app.paymentmethod.model

import android.os.Parcel
import android.os.Parcelable

import com.velravik.features.marketplace.picker.paymentmethod.model.PaymentMethodData

data class PaymentMethodGroup(
    override val id: Long,
    val name: String,
    val slug: String
) : PaymentMethodData(id) {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentMethodGroup> = object : Parcelable.Creator<PaymentMethodGroup> {
            override fun createFromParcel(parcel: Parcel) = PaymentMethodGroup(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!
            )

            override fun newArray(size: Int): Array<PaymentMethodGroup?> = arrayOfNulls(size)
        }
    }

    /**
     * Zero because the parcel holds no file descriptors, only a long and two strings.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(this.id)
        dest.writeString(this.name)
        dest.writeString(this.slug)
    }

}
