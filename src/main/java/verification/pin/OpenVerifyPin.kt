/*
 * Navigation action to the verify-PIN destination that carries the PIN under the "enteredPin" key,
 * the key that fromBundle reads.
 */
package verification.pin

import android.os.Bundle
import androidx.navigation.NavDirections as NavigationAction

data class OpenVerifyPin(
    val enteredPin: String
) : NavigationAction {
    override val actionId: Int = R.id.action_open_verify_pin

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("enteredPin", this.enteredPin)
            return result
        }
}
