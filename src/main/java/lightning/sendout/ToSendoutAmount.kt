/*
 * Navigation direction to the sendout amount destination that carries the invoice, the bitcoin
 * balance and the prepared sendout data; a new Bundle holding all three is built on every read of
 * arguments.
 */
package lightning.sendout

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.velravik.domain.features.lightning.models.LightningPrepareSendoutDomainModel
import java.io.Serializable

data class ToSendoutAmount(
    val invoice: String,
    val bitcoinBalance: String,
    val sendoutData: LightningPrepareSendoutDomainModel,
) : NavDirections {
    /**
     * Fixed destination action id, the same for every instance.
     */
    override val actionId: Int = R.id.to_sendoutAmount

    override val arguments: Bundle
        get() {
            val returnValue = Bundle()
            returnValue.putString("invoice", invoice)
            returnValue.putString("bitcoinBalance", bitcoinBalance)
            // The storage form is chosen from the model's class, not from the instance, so one
            // form holds for every call: Parcelable when the class implements it, otherwise
            // Serializable; a class implementing neither makes every read of arguments throw
            // UnsupportedOperationException.
            if (Parcelable::class.java.isAssignableFrom(LightningPrepareSendoutDomainModel::class.java)) {
                returnValue.putParcelable("sendoutData", Parcelable::class.java.cast(sendoutData) as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(LightningPrepareSendoutDomainModel::class.java)) {
                returnValue.putSerializable("sendoutData", sendoutData as Serializable)
            } else {
                throw UnsupportedOperationException(LightningPrepareSendoutDomainModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return returnValue
        }
}
