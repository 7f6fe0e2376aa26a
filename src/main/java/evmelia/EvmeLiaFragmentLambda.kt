/*
 * Function object over an EvmeLiaFragment: kind 0 returns the fragment's arguments and throws if
 * they are null; any other kind returns the convertFlowGoTo back stack entry.
 */
package evmelia

import androidx.navigation.fragment.findNavController
import com.velravik.R
import com.velravik.features.convert.confirm.EvmeLiaFragment

class EvmeLiaFragmentLambda(
    private val fragment: EvmeLiaFragment,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> fragment.arguments ?: error("Fragment ${fragment} has null arguments")
        else -> fragment.findNavController().getBackStackEntry(R.id.convertFlowGoTo)
    }
}
