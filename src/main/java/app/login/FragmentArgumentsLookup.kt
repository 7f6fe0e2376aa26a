package app.login

import com.velravik.wallet.feature.login.login2fa.Login2FAFragment

/**
 * Mode 0 returns the fragment's arguments; any other mode returns the fragment itself.
 */
class FragmentArgumentsLookup(
    private val fragment: Login2FAFragment,
    private val mode: Int,
) : () -> Any {
    override fun invoke(): Any = when (mode) {
        // A null arguments bundle throws here instead of being returned as null.
        0 -> fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
        else -> fragment
    }
}
