/*
 * Holds the three navigation arguments for PhoneNumberHostFragment and rebuilds them from a
 * Bundle. fromBundle reads each key on its own, so an empty bundle yields (false, null, false).
 * equals, hashCode and toString all cover the same three fields in the same order, keeping equal
 * instances with equal hashes and matching text.
 */
package app.navigation3

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.velravik.domain.features.account.models.TwoFactorSetupData
import java.io.Serializable

/** Args class for `PhoneNumberHostFragment`. */
public class PhoneNumberHostFragmentArgs public constructor(
  /** The key is isRegistrationFlow. */
  public val isRegistrationFlow: Boolean,
  /** The key is twofactor. */
  public val twoFactorSetup: TwoFactorSetupData?,
  /** The key is singleKycLevelType. */
  public val singleKycLevelType: Boolean
) : NavArgs {
  public override fun equals(`other`: Any?): Boolean {
    if (this === other) return true
    if (other !is PhoneNumberHostFragmentArgs) return false
    if (isRegistrationFlow != other.isRegistrationFlow) return false
    if (twoFactorSetup != other.twoFactorSetup) return false
    if (singleKycLevelType != other.singleKycLevelType) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = isRegistrationFlow.hashCode()
    // A null twoFactorSetup adds 0, so (false, null, false) hashes from the two boolean hashes
    // alone.
    result = 31 * result + (twoFactorSetup?.hashCode() ?: 0)
    result = 31 * result + singleKycLevelType.hashCode()
    return result
  }

  public override fun toString(): String = buildString {
    append("PhoneNumberHostFragmentArgs(")
    append("isRegistrationFlow=")
    append(isRegistrationFlow)
    append(", ")
    // The label printed is the bundle key "twofactor", not the property name twoFactorSetup.
    append("twofactor=")
    append(twoFactorSetup)
    append(", ")
    append("singleKycLevelType=")
    append(singleKycLevelType)
    append(")")
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): PhoneNumberHostFragmentArgs {
      // Sets the class loader before any read so that a Parcelable or Serializable value under
      // "twofactor" can be unmarshalled with this class's loader.
      bundle.classLoader = PhoneNumberHostFragmentArgs::class.java.classLoader
      val result = PhoneNumberHostFragmentArgs(
          if (bundle.containsKey("isRegistrationFlow")) {
        bundle.getBoolean("isRegistrationFlow")
      } else {
        false
      },
          if (bundle.containsKey("twofactor")) {
            // The type check runs only when the key is present, and throws
            // UnsupportedOperationException if TwoFactorSetupData is neither Parcelable nor
            // Serializable.
            if (!Parcelable::class.java.isAssignableFrom(TwoFactorSetupData::class.java) &&
                !Serializable::class.java.isAssignableFrom(TwoFactorSetupData::class.java)) {
              throw UnsupportedOperationException(TwoFactorSetupData::class.java.getName() +
                  " must implement Parcelable or Serializable or must be an Enum.")
            }
            // A stored null gives null, and a value of another type fails with ClassCastException.
            bundle.get("twofactor") as TwoFactorSetupData?
          } else {
            null
          },
          if (bundle.containsKey("singleKycLevelType")) {
        bundle.getBoolean("singleKycLevelType")
      } else {
        false
      })
      return result
    }
  }
}
