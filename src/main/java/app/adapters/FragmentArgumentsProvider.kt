/*
 * Supplies either the fragment's arguments bundle (kind 0) or the fragment itself, on demand.
 */
package app.adapters

import androidx.fragment.app.Fragment
import com.velravik.wallet.feature.newverification.country.IssuingCountriesFragment

// kind 0 yields the fragment's arguments, any other kind the fragment itself.
class FragmentArgumentsProvider(val fragment: IssuingCountriesFragment, val kind: Int) : () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                val fragmentRef: Fragment = fragment
                // Throws IllegalStateException when the arguments bundle is null, rather than
                // returning null.
                fragmentRef.arguments ?: throw IllegalStateException("Fragment $fragmentRef has null arguments")
            }
            else -> fragment
        }
    }
}
