/*
 * Navigation action to the user-feedback destination; it puts profileId in the argument Bundle
 * under the key "profileId".
 */
package app.profile

import android.os.Bundle
import androidx.navigation.NavDirections

data class ActionUserFeedback(val profileId: String) : NavDirections {

    override val actionId = R.id.actionUserFeedback

    override val arguments: Bundle
        get() = Bundle().apply {
            putString("profileId", profileId)
        }
}
