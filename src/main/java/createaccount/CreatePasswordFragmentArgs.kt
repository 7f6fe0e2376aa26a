package createaccount

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of the sign-up password screen: the email that ToCreatePassword hands on.
 */
public class CreatePasswordFragmentArgs(public val email: String) : Any(), NavArgs {
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CreatePasswordFragmentArgs) return false
        if (email != other.email) return false
        return true
    }

    public override fun hashCode(): Int {
        return email.hashCode()
    }

    public override fun toString(): String {
        return "CreatePasswordFragmentArgs(email=" + email + ')'
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): CreatePasswordFragmentArgs {
            bundle.setClassLoader(CreatePasswordFragmentArgs::class.java.getClassLoader())
            val email: String
            if (bundle.containsKey("email")) {
                email = bundle.getString("email")
                    ?: throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.")
            } else {
                email = throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
            }
            return CreatePasswordFragmentArgs(email)
        }
    }
}
