package navargs

import android.os.Bundle
import androidx.navigation.NavDirections
import com.velravik.wallet.R

/**
 * Opens phone verification for a login that needs the phone code.
 */
public class LoginPhoneDirections(
    public val phone: String
) : NavDirections {
    override val actionId: Int
        get() = R.id.loginPhone

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("phone", this.phone)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoginPhoneDirections) return false
        if (phone != other.phone) return false
        return true
    }

    override fun hashCode(): Int {
        var result = phone.hashCode()
        return result
    }

    override fun toString(): String {
        return "LoginPhone(phone=$phone)"
    }
}
