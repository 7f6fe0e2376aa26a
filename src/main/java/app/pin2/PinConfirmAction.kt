/*
 * Navigation directions from PIN creation to PIN confirmation; the entered PIN travels in the
 * arguments Bundle under the key "pin".
 */
package app.pin2

import android.os.Bundle

import androidx.navigation.NavDirections

import com.velravik.wallet.R

data class PinConfirmAction(val pin: String) : NavDirections {

    override val actionId: Int
        get() = R.id.action_pinCreate_to_pinConfirm

    override val arguments: Bundle
        get() = Bundle().apply {
            putString("pin", pin)
        }

    override fun toString() = "PinConfirm(pin=$pin)"
}
