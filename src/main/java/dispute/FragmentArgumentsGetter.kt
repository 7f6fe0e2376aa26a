package dispute

import com.velravik.features.solronix.dispute.TradeDisputeFragment

// Index 0 supplies the fragment's arguments, any other index the fragment itself
class FragmentArgumentsGetter(
    val fragment: TradeDisputeFragment,
    val index: Int
) : () -> Any {
    override fun invoke(): Any = when (index) {
        // Missing arguments fail here with IllegalStateException instead of returning null, since
        // invoke returns non-null Any.
        0 -> fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
        else -> fragment
    }
}
