package app.verification4

import android.os.Bundle
import androidx.navigation.NavDirections
import com.velravik.wallet.R

/**
 * Opens the personal info step after a web ID check; it carries no arguments.
 */
public class ToWebPersonalInfoDirections() : NavDirections {
    override val actionId: Int
        get() = R.id.toWebPersonalInfo

    override val arguments: Bundle
        get() = Bundle()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ToWebPersonalInfoDirections) return false
        return true
    }

    override fun hashCode(): Int {
        return actionId
    }

    override fun toString(): String {
        return "ToWebPersonalInfo()"
    }
}
