/*
 * Navigation action from the wallet to the sendout screen. It carries one SendoutArgsData value,
 * which the navigation library reads from arguments under the key "data".
 */
package app.navigation2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.velravik.domain.features.sendout.models.SendoutArgsData
import com.velravik.wallet.R
import java.io.Serializable

data class ActionFromWalletToSendout(
        val data: SendoutArgsData
) : NavDirections {
    override val actionId: Int get() = R.id.action_wallet_to_sendout

    override val arguments: Bundle get() = Bundle().apply {
        when {
            // The test runs on the declared class, not on the value. Parcelable is tried first.
            // The else branch throws, so reading arguments fails every time for a type that is
            // neither Parcelable nor Serializable.
            Parcelable::class.java.isAssignableFrom(SendoutArgsData::class.java) -> {
                putParcelable("data", this@ActionFromWalletToSendout.data as Parcelable)
            }
            Serializable::class.java.isAssignableFrom(SendoutArgsData::class.java) -> {
                putSerializable("data", this@ActionFromWalletToSendout.data as Serializable)
            }
            else -> throw UnsupportedOperationException(SendoutArgsData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
    }

    override fun toString(): String {
        return "ActionFromWalletToSendout(data=" + data + ")"
    }
}
