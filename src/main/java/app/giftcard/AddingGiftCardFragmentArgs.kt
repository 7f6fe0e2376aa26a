/*
 * Holds the arguments for the add-gift-card screen and rebuilds them from a Bundle. fromBundle
 * requires offer, while selectedAmount falls back to null and isRecommendedOffer to false when
 * their keys are absent. The class loader is set on the bundle before reading so that stored
 * custom objects can be rebuilt.
 */
package app.giftcard

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.velravik.domain.features.marketplacenew.offerview.models.OfferDetailsDomainModel
import java.io.Serializable
import java.math.BigDecimal

data class AddingGiftCardFragmentArgs(

    val offer: OfferDetailsDomainModel,
    
    val selectedAmount: BigDecimal? = null,
    
    val isRecommendedOffer: Boolean = false,
    ) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AddingGiftCardFragmentArgs {
      bundle.classLoader = AddingGiftCardFragmentArgs::class.java.classLoader
      val __offer : OfferDetailsDomainModel?
      if (bundle.containsKey("offer")) {
          // The type test depends only on the class, so every call with an offer key takes the
          // same branch.
          if (Parcelable::class.java.isAssignableFrom(OfferDetailsDomainModel::class.java) ||
                      Serializable::class.java.isAssignableFrom(OfferDetailsDomainModel::class.java)) {
            // A key that is present but holds null is rejected here. An absent key fails
            // separately, with the missing-argument message below.
            __offer = bundle.get("offer") as OfferDetailsDomainModel?
            if (__offer == null) {
              throw IllegalArgumentException(
                  "Argument \"offer\" is marked as non-null but was passed a null value.")
               }
          } else {
            throw UnsupportedOperationException(OfferDetailsDomainModel::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
         }
       } else {
          throw IllegalArgumentException("Required argument \"offer\" is missing and does not have an android:defaultValue")
       }
      val __selectedAmount : BigDecimal?
      if (bundle.containsKey("selectedAmount")) {
          if (Parcelable::class.java.isAssignableFrom(BigDecimal::class.java) ||
                      Serializable::class.java.isAssignableFrom(BigDecimal::class.java)) {
            // Unlike offer, a present key that holds null is accepted and stays null.
            __selectedAmount = bundle.get("selectedAmount") as BigDecimal?
          } else {
            throw UnsupportedOperationException(BigDecimal::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
         }
       } else {
          __selectedAmount = null
       }
      val __isRecommendedOffer : Boolean
      if (bundle.containsKey("isRecommendedOffer")) {
          // A present key is read as a boolean, so a value of another type yields false.
          __isRecommendedOffer = bundle.getBoolean("isRecommendedOffer")
       } else {
          __isRecommendedOffer = false
       }
      return AddingGiftCardFragmentArgs(__offer, __selectedAmount, __isRecommendedOffer)
    }
  }

  override fun toString(): String {
    return "AddingGiftCardFragmentArgs(" + 
      "offer=" +  offer  + 
      ", selectedAmount=" +  selectedAmount  + 
      ", isRecommendedOffer=" +  isRecommendedOffer  + 
      ")"
   }
}
