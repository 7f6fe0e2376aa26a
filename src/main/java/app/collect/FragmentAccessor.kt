package app.collect

import com.velravik.features.solronix.onboarding.TradeOnboardingFragment

/**
 * Property accessor for [TradeOnboardingFragment].
 *
 * @property fragment The fragment instance.
 * @property kind Selects what to return (0=arguments, otherwise=the fragment itself).
 */
class FragmentAccessor(
    private val fragment: TradeOnboardingFragment,
    private val kind: Int,
) : () -> Any {

    /**
     * Kind 0 throws when the fragment has no arguments; every other kind returns the fragment
     * itself.
     */
    override fun invoke(): Any = when (kind) {
        0 -> fragment.arguments
            ?: throw IllegalStateException("Fragment $fragment has null arguments")
        else -> fragment
    }
}
