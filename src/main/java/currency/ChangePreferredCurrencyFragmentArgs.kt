package currency

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of the preferred currency list: the id of the currency selected now.
 */
public class ChangePreferredCurrencyFragmentArgs(public val currencyId: Long = 0L) : Any(), NavArgs {
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChangePreferredCurrencyFragmentArgs) return false
        if (currencyId != other.currencyId) return false
        return true
    }

    public override fun hashCode(): Int {
        return currencyId.hashCode()
    }

    public override fun toString(): String {
        return "ChangePreferredCurrencyFragmentArgs(currencyId=" + currencyId + ')'
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): ChangePreferredCurrencyFragmentArgs {
            bundle.setClassLoader(ChangePreferredCurrencyFragmentArgs::class.java.getClassLoader())
            // A missing key falls back to 0.
            val currencyId: Long = if (bundle.containsKey("currencyId")) bundle.getLong("currencyId") else 0L
            return ChangePreferredCurrencyFragmentArgs(currencyId)
        }
    }
}
