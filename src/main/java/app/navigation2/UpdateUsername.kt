/*
 * Navigation action to the username update screen. A null username is still written under
 * "username" as a null value.
 */
package app.navigation2

import android.os.Bundle
import androidx.navigation.NavDirections
import com.velravik.wallet.R

data class UpdateUsername(
        val username: String?
) : NavDirections {
    override val actionId: Int get() = R.id.action_update_user_name

    override val arguments: Bundle get() = Bundle().apply {
        putString("username", this@UpdateUsername.username)
    }

    override fun toString(): String {
        return "UpdateUsername(username=" + username + ")"
    }
}
