package currency

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of the preferred currency host, handed on to its nested graph's start destination.
 */
public class ChangePreferredCurrencyHostFragmentArgs(public val currencyId: Long = 0L) : Any(), NavArgs {
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChangePreferredCurrencyHostFragmentArgs) return false
        if (currencyId != other.currencyId) return false
        return true
    }

    public override fun hashCode(): Int {
        return currencyId.hashCode()
    }

    public override fun toString(): String {
        return "ChangePreferredCurrencyHostFragmentArgs(currencyId=" + currencyId + ')'
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): ChangePreferredCurrencyHostFragmentArgs {
            bundle.setClassLoader(ChangePreferredCurrencyHostFragmentArgs::class.java.getClassLoader())
            // A missing key falls back to 0.
            val currencyId: Long = if (bundle.containsKey("currencyId")) bundle.getLong("currencyId") else 0L
            return ChangePreferredCurrencyHostFragmentArgs(currencyId)
        }
    }
}
