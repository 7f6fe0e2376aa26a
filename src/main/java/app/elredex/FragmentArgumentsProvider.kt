/*
 * Supplier for the trade fragment. Kind 0 returns the fragment's arguments and throws if they are
 * null; any other kind returns a back stack entry from the fragment's nav controller.
 */
package app.elredex

import androidx.navigation.fragment.findNavController
import com.velravik.features.solronix.trade.TradeFragment

class FragmentArgumentsProvider(private val fragment: TradeFragment, private val kind: Int) :
    () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
        else -> fragment.findNavController().getBackStackEntry(2131362973)
    }
}
