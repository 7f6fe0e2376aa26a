/*
 * Returns the fragment itself for any nonzero index; for index 0, its arguments, throwing
 * IllegalStateException when those are null.
 */
package app.ui.bindings2

import com.velravik.wallet.feature.newverification.hub.VerificationHubFragment

class VerificationHubFragmentLambda(val fragment: VerificationHubFragment, val index: Int) : Function0<Any> {
    override fun invoke(): Any = if (this.index != 0) this.fragment else
        fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
