/*
 * Navigation action to the screen for entering a new email. The initial email is stored under
 * "initial_email", so the destination must read that key, not the property name.
 */
package app.navigation2

import android.os.Bundle
import androidx.navigation.NavDirections
import com.velravik.wallet.R

data class UpdateEmailNew(
        val initialEmail: String
) : NavDirections {
    override val actionId: Int get() = R.id.update_email_new

    override val arguments: Bundle get() = Bundle().apply {
        putString("initial_email", this@UpdateEmailNew.initialEmail)
    }

    override fun toString(): String {
        return "UpdateEmailNew(initialEmail=" + initialEmail + ")"
    }
}
