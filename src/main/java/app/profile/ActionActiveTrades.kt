/*
 * Navigation action to the active-trades destination; it puts userName in the argument Bundle
 * under the key "userName".
 */
package app.profile

import android.os.Bundle
import androidx.navigation.NavDirections

data class ActionActiveTrades(val userName: String) : NavDirections {

    override val actionId = R.id.actionActiveTrades

    override val arguments: Bundle
        get() = Bundle().apply {
            putString("userName", userName)
        }
}
