/*
 * A no-argument function that returns the fragment's arguments bundle for index 0, throwing
 * IllegalStateException when absent, and the fragment itself otherwise.
 */
package app.actions2

import com.velravik.features.solronix.feedback.TradeFeedbackFragment

class FragmentArgumentsLambda(
    private val fragment: TradeFeedbackFragment,
    private val index: Int,
) : Function0<Any> {

    override fun invoke(): Any {
        return when (index) {
            0 -> fragment.arguments
                ?: throw IllegalStateException("Fragment $fragment has null arguments")
            else -> fragment
        }
    }
}
