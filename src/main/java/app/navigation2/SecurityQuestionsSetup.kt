/*
 * Navigation action to the security questions setup screen. It passes one
 * SecurityQuestionsArgsData under "data".
 */
package app.navigation2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.velravik.domain.features.securityquestions.models.SecurityQuestionsArgsData
import com.velravik.wallet.R
import java.io.Serializable

data class SecurityQuestionsSetup(
        val data: SecurityQuestionsArgsData
) : NavDirections {
    override val actionId: Int get() = R.id.action_securityQuestions_setup

    @Suppress("DEPRECATION")
    override val arguments: Bundle get() = Bundle().apply {
            when {
                // The branch is chosen from the declared class, not from the runtime value.
                // Parcelable is preferred over Serializable, and a type that is neither makes
                // every read of arguments throw.
                Parcelable::class.java.isAssignableFrom(SecurityQuestionsArgsData::class.java) -> {
                    putParcelable("data", this@SecurityQuestionsSetup.data as Parcelable?)
                }
                Serializable::class.java.isAssignableFrom(SecurityQuestionsArgsData::class.java) -> {
                    putSerializable("data", this@SecurityQuestionsSetup.data as Serializable?)
                }
                else -> throw UnsupportedOperationException("${SecurityQuestionsArgsData::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
        }

    /**
     * Prints the same form as a generated data-class toString.
     */
    override fun toString(): String {
        return "SecurityQuestionsSetup(data=$data)"
    }
}
