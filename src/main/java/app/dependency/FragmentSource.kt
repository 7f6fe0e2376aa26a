/*
 * Supplies, on each invoke, either a details fragment's argument bundle or the fragment itself, to
 * a caller holding it as a no-argument function.
 */
package app.dependency

import com.velravik.features.lightning.transaction.details.LightningTransactionDetailsFragment

// Kind 0 supplies the fragment's arguments, any other kind the fragment itself.
class FragmentSource(
    private val fragment : LightningTransactionDetailsFragment,
    private val kind: Int
) : Function0<Any> {
    override fun invoke(): Any {
        // Example: kind 0 with arguments set returns the Bundle, kind 0 with null arguments throws
        // IllegalStateException naming the fragment, and kind 1 or -5 returns the fragment.
        return when (kind) {
            0 -> {
                val result = fragment.arguments
                if (result == null) {
                    throw IllegalStateException("Fragment " + fragment + " has null arguments")
                }
                result
            }
            else -> {
                fragment
            }
        }
    }
}
