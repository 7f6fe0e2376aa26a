/*
 * Navigation action to the offer view. It is internal to its module and passes one
 * OfferViewStartDestination under the key "offerViewStartDestination". Each read of arguments
 * builds a fresh Bundle.
 */
package app.navigation2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.velravik.featuremarketplace.offerview.OfferViewStartDestination
import com.velravik.wallet.R
import java.io.Serializable

internal data class ActionOfferView(
    val offerViewStartDestination: OfferViewStartDestination
) : NavDirections {
    override val actionId: Int get() = R.id.action_offerView

    override val arguments: Bundle get() {
            val result = Bundle()
            // Picks the Bundle method from the declared type, trying Parcelable before
            // Serializable. The cast cannot fail once the matching branch is chosen.
            if (Parcelable::class.java.isAssignableFrom(OfferViewStartDestination::class.java)) {
                result.putParcelable("offerViewStartDestination", this.offerViewStartDestination as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(OfferViewStartDestination::class.java)) {
                result.putSerializable("offerViewStartDestination", this.offerViewStartDestination as Serializable)
            } else {
                throw UnsupportedOperationException(OfferViewStartDestination::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // Reached only after one of the two put calls, since the else branch throws instead.
            return result
        }

    override fun toString(): String {
        return "ActionOfferView(offerViewStartDestination=$offerViewStartDestination)"
    }
}
