package app.securityquestions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.velravik.domain.features.securityquestions.models.SecurityQuestionsArgsData
import java.io.Serializable

/**
 * Arguments of the security questions setup host; args goes on to the nested graph as "data".
 */
public class SecurityQuestionsSetupArgs(public val args: SecurityQuestionsArgsData?) : Any(), NavArgs {
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SecurityQuestionsSetupArgs) return false
        if (args != other.args) return false
        return true
    }

    public override fun hashCode(): Int {
        return args?.hashCode() ?: 0
    }

    public override fun toString(): String {
        return "SecurityQuestionsSetupArgs(args=" + args + ')'
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): SecurityQuestionsSetupArgs {
            bundle.setClassLoader(SecurityQuestionsSetupArgs::class.java.getClassLoader())
            val args: SecurityQuestionsArgsData?
            if (bundle.containsKey("data")) {
                // The check is on the declared type, so it either always passes or always throws.
                if (!Parcelable::class.java.isAssignableFrom(SecurityQuestionsArgsData::class.java) &&
                    !Serializable::class.java.isAssignableFrom(SecurityQuestionsArgsData::class.java)
                ) {
                    throw UnsupportedOperationException(SecurityQuestionsArgsData::class.java.getName() +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
                @Suppress("DEPRECATION")
                args = bundle.get("data") as SecurityQuestionsArgsData?
            } else {
                args = null
            }
            return SecurityQuestionsSetupArgs(args)
        }
    }
}
