/*
 * Returns either the setup fragment's arguments or the fragment itself, depending on kind.
 */
package app.securityquestions

import androidx.fragment.app.Fragment
import com.velravik.wallet.feature.securityquestions.setup.SecurityQuestionsSetupFragment
import kotlin.jvm.internal.Lambda

class SetupFragmentAccessorLambda(
    private val fragment: SecurityQuestionsSetupFragment,
    private val kind: Int,
) : Lambda<Any?>(0), Function0<Any?> {
  override fun invoke(): Any? {
    when (kind) {
      0 -> {
        val target: Fragment = fragment
        val arguments = target.arguments
        // error() throws IllegalStateException if the fragment has no arguments bundle.
        return arguments
            ?: error("Fragment " + target + " has null arguments")
      }
      else -> return fragment
    }
  }
}
