package app.solronix

import com.velravik.features.solronix.success.TradeSuccessFragment

import kotlin.jvm.internal.Lambda

// Index 0 supplies the fragment's arguments; any other index supplies the fragment itself.
class FragmentArgumentsLambda(
    val this_navArgs: TradeSuccessFragment,
    val index: Int,
) : Lambda<Any?>(0), Function0<Any?> {
    /**
     * Index 0 never returns null: a missing Bundle throws instead.
     */
    override fun invoke(): Any? {
       return when(index) {
           // Fails fast so callers of index 0 always receive a non-null Bundle.
           0 -> this_navArgs.arguments ?: throw IllegalStateException("Fragment $this_navArgs has null arguments")
           else -> this_navArgs
       }
    }
}
