/*
 * A no-argument function whose ordinal picks what it returns: 0 the activity's ViewModelStore, 1
 * its default creation extras, 2 the fragment's arguments, anything else the fragment.
 */
package app.settings

import androidx.fragment.app.Fragment
import com.velravik.features.createaccount.verification.email.SignUpEmailVerificationFragment
import kotlin.jvm.internal.Lambda

class FragmentProviderLambda(val explorer: SignUpEmailVerificationFragment, val ordinal: Int) : Lambda<Any>(0),
    Function0<Any> {
    override fun invoke(): Any =
        when (ordinal) {
            0 -> this.explorer.requireActivity().viewModelStore
            1 -> this.explorer.requireActivity().defaultViewModelCreationExtras
            2 -> {
                val fragment: Fragment = this.explorer
                // Throws IllegalStateException when no arguments were set; it never returns null.
                fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
            }
            else -> this.explorer
        }
}
