/*
 * Returns a value by index: the hosting activity's ViewModelStore for 0, its default creation
 * extras for 1, and the fragment itself for any other index. The index is fixed at construction,
 * so each instance always returns the same kind of value.
 */
package app.phone.signup

import com.velravik.features.createaccount.input.phone.PhoneInputFragment

class PhoneInputLambda(private val fragment: PhoneInputFragment, private val i: Int) : () -> Any {

    override fun invoke(): Any {
        return when (i) {
            0 -> fragment.requireActivity().viewModelStore
            1 -> fragment.requireActivity().defaultViewModelCreationExtras
            else -> fragment
        }
    }
}
