/*
 * Turns a navigation Bundle into typed fragment arguments. The one required argument,
 * idVerificationData, is read from the bundle and checked before the data class is built. A
 * missing key, a null value or a type that a Bundle cannot hold each throws instead of producing
 * arguments.
 */
package app.verification.personal

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.velravik.wallet.feature.newverification.IdVerificationData
import java.io.Serializable

data class PersonalInfoFragmentArgs(
  val idVerificationData: IdVerificationData
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PersonalInfoFragmentArgs {
      // The class loader is set first so that a Parcelable or Serializable value of an app class
      // can be unmarshalled when it is read.
      bundle.setClassLoader(PersonalInfoFragmentArgs::class.java.classLoader)
      val __idVerificationData : IdVerificationData?
      if (bundle.containsKey("idVerificationData")) {
        // This tests the declared class, not the stored value, so for a given build it either
        // always passes or always throws.
        if (Parcelable::class.java.isAssignableFrom(IdVerificationData::class.java) ||
            Serializable::class.java.isAssignableFrom(IdVerificationData::class.java)) {
          // The cast is to a nullable type, so a stored null reaches the check below instead of
          // failing here. A value of some other class throws ClassCastException.
          __idVerificationData = bundle.get("idVerificationData") as IdVerificationData?
        } else {
          throw UnsupportedOperationException(IdVerificationData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected here, apart from the missing-key case
        // below.
        if (__idVerificationData == null) {
          throw IllegalArgumentException("Argument \"idVerificationData\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"idVerificationData\" is missing and does not have an android:defaultValue")
      }
      return PersonalInfoFragmentArgs(__idVerificationData)
    }
  }
}
