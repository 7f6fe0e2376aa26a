/*
 * Carries the update-email screen's one navigation argument, initialEmail, compared by value, and
 * rebuilds it from a Bundle.
 */
package account.email.update

import android.os.Bundle
import androidx.navigation.NavArgs

public class UpdateEmailFragmentArgs(public val initialEmail: String) : Any(), NavArgs {
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UpdateEmailFragmentArgs) return false
        if (initialEmail != other.initialEmail) return false
        return true
    }

    public override fun hashCode(): Int {
        return initialEmail.hashCode()
    }

    public override fun toString(): String {
        return "UpdateEmailFragmentArgs(initialEmail=" + initialEmail + ')'
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): UpdateEmailFragmentArgs {
            // The class loader is set before any read so that stored values unparcel with this
            // class's loader.
            bundle.setClassLoader(UpdateEmailFragmentArgs::class.java.getClassLoader())
            val initialEmail: String
            // An absent "initial_email" key falls back to an empty string, but a key stored with a
            // null value is refused with IllegalArgumentException.
            if (bundle.containsKey("initial_email")) {
                initialEmail = bundle.getString("initial_email")
                    ?: throw IllegalArgumentException("Argument \"initial_email\" is marked as non-null but was passed a null value.")
            } else {
                initialEmail = ""
            }
            return UpdateEmailFragmentArgs(initialEmail)
        }
    }
}
