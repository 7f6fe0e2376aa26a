package securityquestionssetup

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.velravik.domain.features.securityquestions.models.SecurityQuestionsArgsData
import java.io.Serializable

/**
 * Arguments of the security questions setup screen; resultData is handed back to the previous
 * screen once the answers are saved.
 */
public class SecurityQuestionsSetupFragmentArgs(public val resultData: SecurityQuestionsArgsData?) : Any(), NavArgs {
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SecurityQuestionsSetupFragmentArgs) return false
        if (resultData != other.resultData) return false
        return true
    }

    public override fun hashCode(): Int {
        return resultData?.hashCode() ?: 0
    }

    public override fun toString(): String {
        return "SecurityQuestionsSetupFragmentArgs(resultData=" + resultData + ')'
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): SecurityQuestionsSetupFragmentArgs {
            bundle.setClassLoader(SecurityQuestionsSetupFragmentArgs::class.java.getClassLoader())
            val resultData: SecurityQuestionsArgsData?
            if (bundle.containsKey("data")) {
                // The check is on the declared type, so it either always passes or always throws.
                if (!Parcelable::class.java.isAssignableFrom(SecurityQuestionsArgsData::class.java) &&
                    !Serializable::class.java.isAssignableFrom(SecurityQuestionsArgsData::class.java)
                ) {
                    throw UnsupportedOperationException(SecurityQuestionsArgsData::class.java.getName() +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
                @Suppress("DEPRECATION")
                resultData = bundle.get("data") as SecurityQuestionsArgsData?
            } else {
                resultData = null
            }
            return SecurityQuestionsSetupFragmentArgs(resultData)
        }
    }
}
