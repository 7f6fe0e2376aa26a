package app.giftcard

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.velravik.domain.features.marketplacenew.offerview.models.OfferDetailsDomainModel
import com.velravik.wallet.R
import java.io.Serializable

/**
 * Reopens the gift card form with another offer; the form reads it back as "offer".
 */
public class OfferDirections(
    public val offer: OfferDetailsDomainModel
) : NavDirections {
    override val actionId: Int
        get() = R.id.toOffer

    override val arguments: Bundle
        get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(OfferDetailsDomainModel::class.java)) {
                result.putParcelable("offer", this.offer as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(OfferDetailsDomainModel::class.java)) {
                result.putSerializable("offer", this.offer as Serializable?)
            } else {
                throw UnsupportedOperationException(OfferDetailsDomainModel::class.java.getName() +
                    " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OfferDirections) return false
        if (offer != other.offer) return false
        return true
    }

    override fun hashCode(): Int {
        var result = offer.hashCode()
        return result
    }

    override fun toString(): String {
        return "ToOffer(offer=$offer)"
    }
}
