package app.lightning.sendout

import com.velravik.features.lightning.sendout.amount.LightningSendoutAmountFragment

// Kind 0 supplies the fragment's arguments, any other kind supplies the fragment itself
internal class FragmentArgumentsLambda(
    private val fragment: LightningSendoutAmountFragment,
    private val kind: Int,
) : () -> Any {

    override fun invoke(): Any {
        return when (kind) {
            // Throws instead of returning null, so missing arguments fail on first access.
            0 -> fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
            else -> fragment
        }
    }
}
