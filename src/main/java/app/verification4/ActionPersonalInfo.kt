/*
 * Navigation direction that carries one IdVerificationData to the destination of
 * R.id.action_personalInfo. The navigation component reads actionId and arguments, and arguments
 * packs the data under the key "idVerificationData", so the receiving side must read that same
 * key. Equality and hashing depend only on the carried data, so two directions with equal data
 * compare equal.
 */
package app.verification4

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.velravik.wallet.R
import com.velravik.wallet.feature.newverification.IdVerificationData
import java.io.Serializable

class ActionPersonalInfo(@JvmField val idVerificationData: IdVerificationData) : NavDirections {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ActionPersonalInfo) {
            return false
        }
        if (idVerificationData != other.idVerificationData) {
            return false
        }
        return true
    }

    override val actionId: Int
        get() = R.id.action_personalInfo

    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            // The check runs on the declared class, not the runtime object. Parcelable is tried
            // first and Serializable is the fallback, so a class that is neither makes every read
            // of arguments throw.
            val assignable = Parcelable::class.java.isAssignableFrom(IdVerificationData::class.java)
            if (assignable) {
                bundle.putParcelable("idVerificationData", idVerificationData as Parcelable)
            } else {
                if (!Serializable::class.java.isAssignableFrom(IdVerificationData::class.java)) {
                    throw UnsupportedOperationException(
                        IdVerificationData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                bundle.putSerializable("idVerificationData", idVerificationData as Serializable)
            }
            return bundle
        }

    override fun hashCode(): Int {
        return idVerificationData.hashCode()
    }

    override fun toString(): String {
        return "ActionPersonalInfo(idVerificationData=" + idVerificationData + ")"
    }
}
