package twofactor

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.velravik.domain.features.usersettings.TwoFactorAuthType
import java.io.Serializable

/**
 * Arguments of the two-factor setup screen: the method being set up.
 */
public class Setup2FAFragmentArgs(public val authType: TwoFactorAuthType) : Any(), NavArgs {
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Setup2FAFragmentArgs) return false
        if (authType != other.authType) return false
        return true
    }

    public override fun hashCode(): Int {
        return authType.hashCode()
    }

    public override fun toString(): String {
        return "Setup2FAFragmentArgs(authType=" + authType + ')'
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): Setup2FAFragmentArgs {
            bundle.setClassLoader(Setup2FAFragmentArgs::class.java.getClassLoader())
            val authType: TwoFactorAuthType
            if (bundle.containsKey("authType")) {
                // The check is on the declared type, so it either always passes or always throws.
                if (!Parcelable::class.java.isAssignableFrom(TwoFactorAuthType::class.java) &&
                    !Serializable::class.java.isAssignableFrom(TwoFactorAuthType::class.java)
                ) {
                    throw UnsupportedOperationException(TwoFactorAuthType::class.java.getName() +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
                @Suppress("DEPRECATION")
                authType = bundle.get("authType") as TwoFactorAuthType?
                    ?: throw IllegalArgumentException("Argument \"authType\" is marked as non-null but was passed a null value.")
            } else {
                authType = throw IllegalArgumentException("Required argument \"authType\" is missing and does not have an android:defaultValue")
            }
            return Setup2FAFragmentArgs(authType)
        }
    }
}
