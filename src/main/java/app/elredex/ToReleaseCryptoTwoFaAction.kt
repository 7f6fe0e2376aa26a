/*
 * Navigation direction to the release-crypto 2FA screen. The action id picks the destination, and
 * each read of arguments builds a new Bundle holding args under the key "args". Equality and hash
 * depend only on args, so two directions with equal args are interchangeable.
 */
package app.elredex

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.velravik.features.solronix.twofa.model.ReleaseCrypto2FaArgs
import java.io.Serializable

class ToReleaseCryptoTwoFaAction(
    val args: ReleaseCrypto2FaArgs
) : NavDirections {
    override val actionId: Int
        get() = R.id.toReleaseCryptoTwoFaFragment

    override val arguments: Bundle
        get() {
            val __result = Bundle()
            // The check is on the declared class, so every instance takes the same branch. If the
            // class is neither Parcelable nor Serializable, reading arguments throws
            // UnsupportedOperationException.
            if (Parcelable::class.java.isAssignableFrom(ReleaseCrypto2FaArgs::class.java)) {
                __result.putParcelable("args", this.args as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ReleaseCrypto2FaArgs::class.java)) {
                __result.putSerializable("args", this.args as Serializable)
            } else {
                throw UnsupportedOperationException(ReleaseCrypto2FaArgs::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return __result
        }

    override fun hashCode(): Int {
        var __result = 0
        // Starting from 0, the result is just args.hashCode().
        __result = 31 * __result + args.hashCode()
        return __result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ToReleaseCryptoTwoFaAction

        if (args != other.args) return false

        return true
    }

    override fun toString(): String {
        return "ToReleaseCryptoTwoFaFragment(args=$args)"
    }
}
