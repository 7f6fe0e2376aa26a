/*
 * Navigation directions to the toCreatePassword action, passing the e-mail in the arguments Bundle
 * under the key "email".
 */
package account.flow

import android.os.Bundle
import androidx.navigation.NavDirections

data class ToCreatePassword(
    val email: String
) : NavDirections {
    override val actionId: Int
        get() = R.id.toCreatePassword

    override val arguments: Bundle
        get() = Bundle().apply {
            putString("email", this@ToCreatePassword.email)
        }
}
