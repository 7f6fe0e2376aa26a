/*
 * Zero-argument function bound to a fragment. Index 0 returns the fragment's arguments and throws
 * if they are null; any other index returns the fragment itself.
 */
package app.giftcard

import com.velravik.featuremarketplace.addgiftcard.AddingGiftCardFragment
import kotlin.jvm.internal.Lambda

internal class FragmentArgumentLambda(
        private val fragment: AddingGiftCardFragment,
        private val index: Int
) : Lambda<Any>(0), () -> Any {
    override fun invoke(): Any {
        return when (index) {
            0 -> fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
            else -> fragment
        }
    }
}
