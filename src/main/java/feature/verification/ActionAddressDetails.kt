/*
 * Navigation directions for the address details action that carry document verification data. The
 * navigation component reads the fixed action id, and the arguments getter packs the data into a
 * new Bundle each time it is read.
 */
package feature.verification

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.velravik.wallet.R
import com.velravik.wallet.feature.newverification.DocumentVerificationData
import java.io.Serializable

data class ActionAddressDetails(
    val documentVerificationData: DocumentVerificationData
) : NavDirections {
    override val actionId: Int
        get() = R.id.action_addressDetails

    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            // The data is packed as Parcelable when its class implements it, otherwise as
            // Serializable. The receiving destination must read it under this same key.
            if (Parcelable::class.java.isAssignableFrom(DocumentVerificationData::class.java)) {
                bundle.putParcelable("documentVerificationData", this.documentVerificationData)
            } else if (Serializable::class.java.isAssignableFrom(DocumentVerificationData::class.java)) {
                bundle.putSerializable("documentVerificationData", this.documentVerificationData as Serializable)
            } else {
                throw UnsupportedOperationException("${DocumentVerificationData::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
            return bundle
        }
}
