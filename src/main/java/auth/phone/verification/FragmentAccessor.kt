/*
 * Acts as a zero-argument function that returns one of four values from the verification fragment,
 * chosen by index: 0 gives the activity's view model store, 1 its creation extras, 2 the
 * fragment's arguments, and any other index the fragment itself.
 */
package auth.phone.verification

import com.velravik.features.createaccount.verification.phone.PhoneVerificationFragment
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class FragmentAccessor(
            private val fragment: PhoneVerificationFragment,
            private val index: Int
) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        return when (index) {
            0 -> fragment.requireActivity().viewModelStore
            1 -> fragment.requireActivity().defaultViewModelCreationExtras
            // Missing arguments throw here instead of returning null.
            2 -> fragment.arguments
                ?: throw IllegalStateException("Fragment $fragment has null arguments")
            else -> fragment
        }
    }
}
