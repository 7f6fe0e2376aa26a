/*
 * Kind 0 returns the TradeCancelFragment's arguments and throws if they are null; any other kind
 * returns the fragment itself.
 */
package tradecancel

import com.velravik.features.solronix.cancel.TradeCancelFragment

class TradeCancelFragmentLambda(
    private val fragment: TradeCancelFragment,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> fragment.arguments ?: error("Fragment ${fragment} has null arguments")
        else -> fragment
    }
}
