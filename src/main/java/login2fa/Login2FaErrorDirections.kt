package login2fa

import android.os.Bundle
import androidx.navigation.NavDirections
import com.velravik.wallet.R

/**
 * Shows a login second-factor failure with its message.
 */
public class Login2FaErrorDirections(
    public val message: String
) : NavDirections {
    override val actionId: Int
        get() = R.id.login2faError

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("message", this.message)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Login2FaErrorDirections) return false
        if (message != other.message) return false
        return true
    }

    override fun hashCode(): Int {
        var result = message.hashCode()
        return result
    }

    override fun toString(): String {
        return "Login2faError(message=$message)"
    }
}
