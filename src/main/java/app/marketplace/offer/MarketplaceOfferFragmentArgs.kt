/*
 * Holds the three navigation arguments of the marketplace offer screen and rebuilds them from a
 * Bundle. fromBundle reads each key on its own and falls back to the constructor default when that
 * key is absent. An empty bundle therefore yields the default offerId, a null amount and
 * isRecommended false.
 */
package app.marketplace.offer

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import java.math.BigDecimal

public data class MarketplaceOfferFragmentArgs(
  @JvmField
  public val offerId: String = "",
  @JvmField
  public val selectedFiatAmount: BigDecimal? = null,
  @JvmField
  public val isRecommended: Boolean = false,
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): MarketplaceOfferFragmentArgs {
      // The class loader is set before any read so that values unparcelled from the bundle resolve
      // against this app's classes.
      bundle.classLoader = MarketplaceOfferFragmentArgs::class.java.classLoader
      val __offerId : String?
      if (bundle.containsKey("offerId")) {
        __offerId = bundle.getString("offerId")
        // A key that is present but holds null is rejected, while an absent key falls back to the
        // default.
        if (__offerId == null) {
          throw IllegalArgumentException("Argument \"offerId\" is marked as non-null but was passed a null value.")
        }
      } else {
        __offerId = ""
      }
      val __selectedFiatAmount : BigDecimal?
      if (bundle.containsKey("selectedFiatAmount")) {
        // BigDecimal is Serializable, so this test always passes and the throwing branch is not
        // reached.
        if (Parcelable::class.java.isAssignableFrom(BigDecimal::class.java) ||
            Serializable::class.java.isAssignableFrom(BigDecimal::class.java)) {
          // The cast allows null, so a key that is present with a null value gives a null amount.
          __selectedFiatAmount = bundle.get("selectedFiatAmount") as BigDecimal?
        } else {
          throw UnsupportedOperationException(BigDecimal::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __selectedFiatAmount = null
      }
      val __isRecommended : Boolean
      if (bundle.containsKey("isRecommended")) {
        __isRecommended = bundle.getBoolean("isRecommended")
      } else {
        __isRecommended = false
      }
      return MarketplaceOfferFragmentArgs(
          offerId = __offerId,
          selectedFiatAmount = __selectedFiatAmount,
          isRecommended = __isRecommended,
      )
    }
  }
}
